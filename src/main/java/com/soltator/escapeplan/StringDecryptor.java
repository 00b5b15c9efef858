package com.soltator.escapeplan;

/**
 * The app's own strings stay hidden behind {@link #decrypt(String)}. This class decodes nothing:
 * it hands its argument back as it is.
 */
public final class StringDecryptor
{
    private StringDecryptor()
    {
    }

    public static String decrypt(String hidden)
    {
        return hidden;
    }
}
