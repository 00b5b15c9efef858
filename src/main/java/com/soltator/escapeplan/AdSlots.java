package com.soltator.escapeplan;

/**
 * The ids of the app's ad accounts and ad positions. The values are placeholders, distinct and not empty:
 * the real ids belong to the app's accounts and are not part of this project.
 */
public final class AdSlots
{
    public static final String APP_ID = "placeholder-app-id";
    public static final String APP_KEY = "placeholder-app-key";
    public static final String CHANNEL = "placeholder-channel";
    public static final String SLOT_1 = "placeholder-slot-1";
    public static final String SLOT_2 = "placeholder-slot-2";
    public static final String SLOT_3 = "placeholder-slot-3";
    public static final String SLOT_4 = "placeholder-slot-4";
    public static final String SLOT_5 = "placeholder-slot-5";
    public static final String SLOT_6 = "placeholder-slot-6";
    public static final String FEED_SLOT = "placeholder-feed-slot";
    public static final String WEB_SLOT = "placeholder-web-slot";
    public static final String INTERSTITIAL_SLOT = "placeholder-interstitial-slot";
    public static final String REWARD_SLOT = "placeholder-reward-slot";

    private AdSlots()
    {
    }
}
