package com.soltator.escapeplan;

import android.app.Application;

/**
 * Stand-in for the ad aggregation SDK and its server-side switch; neither is part of this project.
 * The ad state that the server would switch is read from the system property {@code adjh.state} (default 1).
 */
public class SdkInitializer
{
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    private Application application;
    private String appKey;
    private String channel;
    private Class<?> mainActivity;
    private String splashSlot;

    public static SdkInitializer getInstance()
    {
        return INSTANCE;
    }

    public void init(Application application, String appKey, String channel, Class<?> mainActivity,
                     String splashSlot, String first, String second)
    {
        this.application = application;
        this.appKey = appKey;
        this.channel = channel;
        this.mainActivity = mainActivity;
        this.splashSlot = splashSlot;
    }

    public void setListener(NetworkStateListener listener)
    {
        listener.onStateChanged(Integer.getInteger("adjh.state", 1));
    }
}
