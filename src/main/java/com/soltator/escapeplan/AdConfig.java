package com.soltator.escapeplan;

/**
 * The native ad account's id. The value is a placeholder: the real id belongs to the app's account.
 */
public final class AdConfig
{
    public static final String APP_ID = "placeholder-native-app-id";

    private AdConfig()
    {
    }
}
