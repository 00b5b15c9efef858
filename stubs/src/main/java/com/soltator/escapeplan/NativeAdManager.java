package com.soltator.escapeplan;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

/**
 * Stand-in for the native ad SDK; the real SDK is not part of this project. Its ads are the same placeholders
 * as {@link AdvertManager}'s, with the same results.
 */
public class NativeAdManager
{
    private static final NativeAdManager INSTANCE = new NativeAdManager();
    private Application application;
    private String appId;
    private String mediaKey;

    public static NativeAdManager getInstance()
    {
        return INSTANCE;
    }

    public void init(Application application, String appId, String mediaKey)
    {
        this.application = application;
        this.appId = appId;
        this.mediaKey = mediaKey;
    }

    public NativeAd loadNativeAd(Activity activity, String slot, ViewGroup container, AdListener listener)
    {
        return new NativeAd(activity, "native banner", slot, container, listener);
    }

    public NativeAd loadNativeAd(Activity activity, String slot, AdListener listener)
    {
        return new NativeAd(activity, "native interstitial", slot, null, listener);
    }

    public void showNativeAd(Activity activity, String slot, AdListener listener)
    {
        AdvertManager.getInstance().present(activity, "native reward", slot, null, true, listener);
    }

    /** A native ad that is loaded, and shown, by {@link #loadAD()}. */
    public static final class NativeAd
    {
        private final Activity activity;
        private final String kind;
        private final String slot;
        private final ViewGroup container;
        private final AdListener listener;

        NativeAd(Activity activity, String kind, String slot, ViewGroup container, AdListener listener)
        {
            this.activity = activity;
            this.kind = kind;
            this.slot = slot;
            this.container = container;
            this.listener = listener;
        }

        public void loadAD()
        {
            AdvertManager.getInstance().present(activity, kind, slot, container, false, listener);
        }
    }
}
