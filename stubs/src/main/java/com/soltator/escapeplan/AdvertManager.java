package com.soltator.escapeplan;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK (banner, interstitial and reward video); the real SDK is not part of this project.
 * An empty slot id fails to load (3), as the ad network refuses an unknown position. Otherwise the ad is a
 * placeholder, one solid-colour view with its slot id: a banner in the container, an interstitial or a reward
 * in a dialog. It sends 1 when shown; a tap closes a banner or an interstitial (4); a reward closed after its
 * 15 s run sends 6, closed before that 2. Results come on the main thread.
 */
public class AdvertManager
{
    static final String TAG = "AdStandIn";
    static final long REWARD_MILLIS = 15000L;
    private static final AdvertManager INSTANCE = new AdvertManager();

    public static AdvertManager getInstance()
    {
        return INSTANCE;
    }

    public void showAd(Activity activity, String slot, AdCallback callback)
    {
        present(activity, "interstitial", slot, null, false, callback);
    }

    public void loadAd(Activity activity, String slot, AdCallback callback)
    {
        present(activity, "interstitial", slot, null, false, callback);
    }

    public void loadAd(Activity activity, String slot, ViewGroup container, AdCallback callback)
    {
        present(activity, "banner", slot, container, false, callback);
    }

    public void loadAd(Activity activity, AdResultCallback callback, String slot)
    {
        present(activity, "reward", slot, null, true, callback);
    }

    void present(final Activity activity, final String kind, final String slot, final ViewGroup container,
                 final boolean reward, final AdCallback callback)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (slot == null || slot.isEmpty())
                {
                    Log.i(TAG, kind + " failed: no slot");
                    callback.onResult(3);
                    return;
                }
                final TextView view = new TextView(activity);
                view.setText(kind + " " + slot);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(container != null ? 0xFF1565C0 : reward ? 0xFF2E7D32 : 0xFF6A1B9A);
                view.setGravity(Gravity.CENTER);
                view.setPadding(24, 24, 24, 24);
                if (container != null)
                {
                    container.addView(view);
                    view.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View clicked)
                        {
                            container.removeView(view);
                            closed(kind, slot, callback, 4);
                        }
                    });
                }
                else
                {
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(view);
                    final long shownAt = SystemClock.uptimeMillis();
                    view.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View clicked)
                        {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                    {
                        @Override
                        public void onDismiss(DialogInterface dismissed)
                        {
                            int result = 4;
                            if (reward)
                            {
                                result = SystemClock.uptimeMillis() - shownAt >= REWARD_MILLIS ? 6 : 2;
                            }
                            closed(kind, slot, callback, result);
                        }
                    });
                    dialog.show();
                }
                Log.i(TAG, kind + " shown: " + slot);
                callback.onResult(1);
            }
        });
    }

    private static void closed(String kind, String slot, AdCallback callback, int result)
    {
        Log.i(TAG, kind + " closed (" + result + "): " + slot);
        callback.onResult(result);
    }
}
