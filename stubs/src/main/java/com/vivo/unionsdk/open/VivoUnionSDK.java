package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

/**
 * Stand-in for the vivo union SDK, which is not part of this project: it keeps its settings, and its exit
 * dialog has two buttons that call {@link VivoExitCallback#onExitConfirm()} and {@link VivoExitCallback#onExitCancel()}.
 */
public final class VivoUnionSDK
{
    private static Application application;
    private static String appId;
    private static boolean debug;

    private VivoUnionSDK()
    {
    }

    public static void initSdk(Application app, String id, boolean debugMode)
    {
        application = app;
        appId = id;
        debug = debugMode;
    }

    public static void exit(Activity activity, final VivoExitCallback callback)
    {
        new AlertDialog.Builder(activity)
            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    callback.onExitConfirm();
                }
            })
            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    callback.onExitCancel();
                }
            })
            .setCancelable(false)
            .show();
    }
}
