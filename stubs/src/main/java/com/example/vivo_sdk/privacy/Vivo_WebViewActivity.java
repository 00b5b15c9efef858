package com.example.vivo_sdk.privacy;

/**
 * Stand-in for the app's vivo_sdk module, which is not part of this project: it keeps the ids it is given.
 */
public class Vivo_WebViewActivity
{
    private static String[] ids;

    public static void init(String feedSlot, String appId, String appKey, String mediaKey, String webSlot)
    {
        ids = new String[] {feedSlot, appId, appKey, mediaKey, webSlot};
    }
}
