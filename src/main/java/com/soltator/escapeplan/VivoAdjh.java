package com.soltator.escapeplan;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.vivo_sdk.GameCollection.MoreTypeGridView;
import com.example.vivo_sdk.privacy.Vivo_WebViewActivity;
import com.game.xqmnyyw.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class VivoAdjh extends Activity
{
    
    FrameLayout.LayoutParams layoutParams;

    Runnable refreshAdTask;
    private static volatile VivoAdjh instance;
    LinearLayout container;
    int gameLevel;
    int gameStage;
    int gameRound;
    String logTag;

    private long lastRefreshTime;
    Handler mainHandler;
    int adCloseCount;
    private int rewardScore;
    private int bonusScore;
    private int networkCheckCount;
    boolean adsEnabled;
    Activity activity;
    int adState;
    NetworkStateReceiver networkReceiver;
    IntentFilter networkFilter;

    private long refreshCount;
    private long adSwitchCount;
    private long interstitialCount;
    private long feedAdCount;
    private long pendingCount;

    private long pendingCountB;

    private Handler timerHandler;
    Runnable interstitialTask;
    long exitClickCount;
    long lastExitTime;
    
    public static VivoAdjh getInstance()
    {
        if (instance == null)
        {
            synchronized (VivoAdjh.class)
            {
                if (instance == null)
                {
                    instance = new VivoAdjh();
                }
            }
        }
        return instance;
    }

    public static void initSdk(Application app, Context context)
    {
        try
        {
            UMConfigure.preInit(context, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            VivoUnionSDK.initSdk(app, AdSlots.APP_ID, false);
            SdkInitializer.getInstance().init(
                app,
                AdSlots.APP_KEY,
                AdSlots.CHANNEL,
                MainActivity.class,
                AdSlots.SLOT_1,
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            );
            NativeAdManager.getInstance().init(app, AdConfig.APP_ID, StringDecryptor.decrypt(""));

            Vivo_WebViewActivity.init(AdSlots.FEED_SLOT, AdSlots.APP_ID, AdSlots.APP_KEY, StringDecryptor.decrypt(""), AdSlots.WEB_SLOT);
            MoreTypeGridView.init(AdSlots.FEED_SLOT, AdSlots.APP_ID, AdSlots.APP_KEY, StringDecryptor.decrypt(""), AdSlots.WEB_SLOT);
        }
        catch (Throwable e)
        {
            StringDecryptor.decrypt("");
            Log.getStackTraceString(e);
        }
    }

    
    public VivoAdjh()
    {
        logTag = StringDecryptor.decrypt("");
        lastRefreshTime = 0;
        mainHandler = new Handler(Looper.getMainLooper());
        adCloseCount = 0;
        rewardScore = 0;
        bonusScore = 0;
        networkCheckCount = 1;
        adsEnabled = false;
        refreshCount = 2;
        adSwitchCount = 2;
        interstitialCount = 2;
        feedAdCount = 2;
        pendingCount = 2;
        pendingCountB = 2;
        timerHandler = new Handler();
        interstitialTask = new Runnable() {
            @Override
            public final void run()
            {
                timerHandler.postDelayed(this, 20000);
                final int randomNum = new Random().nextInt(6) + 1;
                new StringBuilder().append(StringDecryptor.decrypt("")).append(randomNum);
                if (randomNum == 1)
                {
                    AdvertManager.getInstance().showAd(activity,
                        AdSlots.SLOT_1,
                        new AdCallback()
                        {
                            @Override
                            public void onResult(int result) {}
                        });
                }

                if (randomNum == 2)
                {
                    AdvertManager.getInstance().showAd(
                        activity,
                        AdSlots.SLOT_2,
                        new AdCallback()
                        {
                            @Override
                        public void onResult(int result) {}
                        });
                }

                if (randomNum == 3)
                {
                    AdvertManager.getInstance().showAd(
                        activity,
                        AdSlots.SLOT_3,
                        new AdCallback() {
                            @Override
                            public void onResult(int result) {}
                        });
                }

                if (randomNum == 4)
                {
                    AdvertManager.getInstance().showAd(
                        activity,
                        AdSlots.SLOT_4,
                        new AdCallback() {
                            @Override
                            public void onResult(int result) {}
                        });
                }

                if (randomNum == 5)
                {
                    AdvertManager.getInstance().showAd(
                        activity,
                        AdSlots.SLOT_5,
                        new AdCallback() {
                            @Override
                            public void onResult(int result) {}
                        });
                }

                if (randomNum == 6)
                {
                    AdvertManager.getInstance().showAd(
                        activity,
                       AdSlots.SLOT_6,
                       new AdCallback() {
                           @Override
                        public void onResult(int result) {}
                        });
                }
            }
        };
        refreshAdTask = new Runnable()
        {
            @Override
            public final void run()
            {
                refreshAd();
                StringDecryptor.decrypt("");
                new StringBuilder()
                    .append(StringDecryptor.decrypt(""))
                    .append(1);
                // Next refresh in 8 to 10 seconds
                int nextDelay = (int)(Math.random() * 2000.0) + 8000;
                mainHandler.postDelayed(this, nextDelay);
            }
        };
        exitClickCount = 2L;
        lastExitTime = 0L;
    }

    public final void init(Activity activity)
    {
        this.activity = activity;
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        container = new LinearLayout(activity);
        activity.addContentView(container, layoutParams);
        networkReceiver = new NetworkStateReceiver();
        networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        activity.registerReceiver(networkReceiver, networkFilter);
        SdkInitializer.getInstance().setListener(new AdStateHandler(this));
        mainHandler.postDelayed(new InterstitialPoster(this, timerHandler), 20000);
    }

    public final void exit(Activity activity)
    {
        activity.runOnUiThread(new ExitRunnable(this, activity));
    }

        private static class AdStateHandler implements NetworkStateListener {
        private final VivoAdjh adjh;
        AdStateHandler(VivoAdjh adjh) {
            this.adjh = adjh;
        }

        public final void onStateChanged(int newState) {
            if (newState == 0) {
                adjh.adState = newState;

                new StringBuilder()
                        .append(StringDecryptor.decrypt(""))
                        .append(newState);

                this.adjh.loadBanner(adjh.activity);
            } else if (newState == 1) {
                adjh.adState = newState;
                this.adjh.refreshAd();
                this.adjh.mainHandler.removeCallbacks(adjh.refreshAdTask);
                this.adjh.mainHandler.postDelayed(adjh.refreshAdTask, 8000L);
            } else if (newState == 2) {
                adjh.adState = newState;
                this.adjh.refreshAd();
                this.adjh.mainHandler.removeCallbacks(adjh.refreshAdTask);
                this.adjh.mainHandler.postDelayed(adjh.refreshAdTask, 8000L);
            }

        }
    }




        public final void refreshAd() {
        long currentTime = System.currentTimeMillis();
        // Ignore refreshes within 2 seconds of the previous one
        if (currentTime - this.lastRefreshTime <= 2000L) {
        }
        else {
            this.lastRefreshTime = currentTime;

            try {
                container.removeAllViews();
            } catch (Throwable ignored) {
            }

            ++this.refreshCount;
            if (this.refreshCount % 2L == 0L) {
                this.loadBanner(this.activity);
            }
            else {
                    if (this.refreshCount % 2L == 1L) {
                        NativeAdManager.getInstance().loadNativeAd(activity, StringDecryptor.decrypt(""), container, new AdListener()
                        {
                            @Override
                            public final void onResult(int result)
                            {
                                if (result == 4)
                                {
                                    ++adCloseCount;
                                }

                            }
                        }).loadAD();
                    }

            }
        }
    }

        public final void loadBanner(Activity activity) {
            AdvertManager.getInstance().loadAd(activity, AdSlots.FEED_SLOT, container, new AdCallback()
            {
                @Override
                public final void onResult(int result)
                {
                    if (result == 4)
                    {
                        ++adCloseCount;
                    }

                }
            });
    }

    public final void reportGameResult()
{
        if (adState == 2) {
            MobclickAgent.onEvent(activity, StringDecryptor.decrypt(""));
            ScoreReporter.getInstance().report(activity, adCloseCount, gameLevel, gameStage, gameRound);
        }

        if (adState == 3)
    {
        ScoreReporter.getInstance().report(activity, adCloseCount, gameLevel, gameStage, gameRound);
    }

}

    public final void preloadInterstitial(final Activity activity)
{
    AdvertManager.getInstance().loadAd(activity, AdSlots.INTERSTITIAL_SLOT, new AdCallback() {
        @Override
        public void onResult(int result) {
        }
    });
}

    public final void loadFeedAd(final Activity activity) {
    NativeAdManager.getInstance().loadNativeAd(activity, StringDecryptor.decrypt(""), new AdListener() {
        public final void onResult(int result) {
        }
    }).loadAD();
}

    public final void showAdByMode(final Activity activity)
{
    try
    {
        if (this.adState == 1)
        {
            ++this.adSwitchCount;
            if (this.adSwitchCount % 2L == 0L)
            {
                NativeAdManager.getInstance().loadNativeAd(activity, StringDecryptor.decrypt(""), new AdListener()
                {
                    public final void onResult(int result)
                {
                    if (result == 3)
                {
                    preloadInterstitial(activity);
                }

                }
                }).loadAD();
                return;
            }

            if (this.adSwitchCount % 2L == 1L)
            {
                AdvertManager.getInstance().loadAd(activity, AdSlots.INTERSTITIAL_SLOT, new AdCallback()
                {
                    public final void onResult(int result)
                {
                    if (result == 3)
                {
                    loadFeedAd(activity);
                }

                }
                }
                );
                return;
            }

            return;
        }

        if (this.adState == 2)
        {
            ++this.adSwitchCount;
            if (this.adSwitchCount % 2L == 0L)
            {
                NativeAdManager.getInstance().loadNativeAd(activity, StringDecryptor.decrypt(""), new AdListener()
                {
                    public final void onResult(int result)
                {
                    if (result == 3)
                {
                    preloadInterstitial(activity);
                }
                else if (result == 1)
                {
                    ++feedAdCount;
                    if (feedAdCount % 3L == 1L)
                {
                    ScoreReporter.getInstance().report(VivoAdjh.this.activity, rewardScore, gameStage, gameRound);
                    (new Handler()).postDelayed(new Runnable()
                {
                    public final void run()
                {
                    reportGameResult();
                }
                }, 2000L);
                }
                }

                }
                }).loadAD();
                return;
            }

            if (this.adSwitchCount % 2L == 1L)
            {
                AdvertManager.getInstance().loadAd(activity, AdSlots.INTERSTITIAL_SLOT, new AdCallback()
                {
                    public final void onResult(int result)
                {
                    if (result == 1)
                {
                    ++interstitialCount;
                    if (interstitialCount % 3L == 0L)
                {
                    ScoreReporter.getInstance().report(VivoAdjh.this.activity, rewardScore, gameStage, gameRound);
                }
                }
                else if (result == 3)
                {
                    loadFeedAd(activity);
                }

                }
                }
                );
                return;
            }

            return;
        }

        this.preloadInterstitial(activity);
    }
    catch (Exception ignored)
    {
    }

}

    public final void checkNetworkAndLoad(final Activity activity, final AdResultCallback callback)
{
    ConnectivityManager connectivityManager = (ConnectivityManager)this.activity.getSystemService(StringDecryptor.decrypt(""));
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    if (this.adState == 1)
    {
        if (networkInfo != null && networkInfo.isAvailable())
    {
        ++this.networkCheckCount;
        if (this.networkCheckCount % 2 == 0)
    {
        AdvertManager.getInstance().loadAd(activity, new AdResultCallback()
    {
        public final void onResult(int result)
    {
        if (result == 6)
    {
        callback.onResult(1);
    }
        else if (result != 3 && result != 9)
    {
        if (result == 2)
    {
        callback.onResult(0);
    }

    }
        else
    {
        NativeAdManager.getInstance().showNativeAd(activity, StringDecryptor.decrypt(""), new AdListener()
    {
        public final void onResult(int result)
    {
        if (result == 6)
    {
        callback.onResult(1);
    }
        else if (result == 3)
    {
        callback.onResult(0);
    }
        else if (result == 2)
    {
        callback.onResult(0);
    }

    }
    });
    }

    }
    }, AdSlots.REWARD_SLOT);
    }
        else if (this.networkCheckCount % 2 == 1)
    {
        NativeAdManager.getInstance().showNativeAd(activity, StringDecryptor.decrypt(""), new AdListener()
    {
        public final void onResult(int result)
    {
        if (result == 6)
    {
        callback.onResult(1);
    }
        else if (result == 3)
    {
        AdvertManager.getInstance().loadAd(activity, new AdResultCallback() {
            @Override
            public void onResult(int result)
        {
            if (result == 6)
        {
            callback.onResult(1);
        }
            else
        {
            callback.onResult(0);
        }

        }
        }, AdSlots.REWARD_SLOT);
    }
        else if (result == 2)
    {
        callback.onResult(0);
    }

    }
    });
    }

    }
        else
    {
        this.showPrivacyDialog(activity);
    }

    }
    else if (this.adState == 2)
    {
        if (networkInfo != null && networkInfo.isAvailable())
    {
        ++this.networkCheckCount;
        if (this.networkCheckCount % 2 == 0)
    {
        AdvertManager.getInstance().loadAd(activity, new AdResultCallback()
    {
        public final void onResult(int result)
    {
        if (result == 6)
    {
        callback.onResult(1);
    }
        else if (result == 1)
    {
        (new Handler()).postDelayed(new Runnable()
    {
        public final void run()
    {
        ScoreReporter.getInstance().report(VivoAdjh.this.activity, bonusScore, gameStage, gameRound);
    }
    }, 2000L);
    }
        else if (result != 3 && result != 9)
    {
        if (result == 2)
    {
        callback.onResult(0);
    }

    }
        else
    {
        NativeAdManager.getInstance().showNativeAd(activity, StringDecryptor.decrypt(""), new AdListener()
    {
        public final void onResult(int result)
    {
        if (result == 6)
    {
        callback.onResult(1);
    }
        else if (result == 1)
    {
        (new Handler()).postDelayed(new Runnable()
    {
        public final void run()
    {
        ScoreReporter.getInstance().report(VivoAdjh.this.activity, bonusScore, gameStage, gameRound);
    }
    }, 2000L);
    }
        else if (result == 3)
    {
        callback.onResult(0);
    }
        else if (result == 2)
    {
        callback.onResult(0);
    }

    }
    });
    }

    }
    }, AdSlots.REWARD_SLOT);
    }
        else if (this.networkCheckCount % 2 == 1)
    {
        NativeAdManager.getInstance().showNativeAd(activity, StringDecryptor.decrypt(""), new AdListener()
    {
        public final void onResult(int result)
    {
        if (result == 6)
    {
        callback.onResult(1);
    }
        else if (result == 1)
    {
        (new Handler()).postDelayed(new Runnable()
    {
        public final void run()
    {
        ScoreReporter.getInstance().report(VivoAdjh.this.activity, bonusScore, gameStage, gameRound);
    }
    }, 2000L);
    }
        else if (result == 3)
    {
        AdvertManager.getInstance().loadAd(activity, new AdResultCallback()
    {
        public final void onResult(int result)
    {
        if (result == 6)
    {
        callback.onResult(1);
    }
        else if (result == 1)
    {
        (new Handler()).postDelayed(new Runnable()
    {
        public final void run()
    {
        ScoreReporter.getInstance().report(VivoAdjh.this.activity, bonusScore, gameStage, gameRound);
    }
    }, 2000L);
    }
        else
    {
        callback.onResult(0);
    }

    }
    }, AdSlots.REWARD_SLOT);
    }
        else if (result == 2)
    {
        callback.onResult(0);
    }

    }
    });
    }

    }
        else
    {
        this.showPrivacyDialog(activity);
    }

    }
        else if (networkInfo != null && networkInfo.isAvailable())
    {
        AdvertManager.getInstance().loadAd(activity, new AdResultCallback()
    {
        public final void onResult(int result)
    {
        if (result == 6)
    {
        callback.onResult(1);
    }
        else if (result == 3)
    {
        callback.onResult(0);
    }
        else if (result == 2)
    {
        callback.onResult(0);
    }

    }
    }, AdSlots.REWARD_SLOT);
    }
        else
    {
        Toast.makeText(activity, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
    }

}

    private void showPrivacyDialog(final Activity activity)
{
    PrivacyDialog dialog = new PrivacyDialog(this.activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawableResource(R.drawable.privacy_dialog_style);
    dialog.title = StringDecryptor.decrypt("");
    dialog.setPositiveButton(StringDecryptor.decrypt(""), new PrivacyDialog.OnPositiveListener()
{
    public final void onClick()
{
    StringDecryptor.decrypt("");
    StringDecryptor.decrypt("");
}

});
    dialog.setNegativeButton(StringDecryptor.decrypt(""), new PrivacyDialog.OnNegativeListener()
{
    public final void onClick()
{
    activity.startActivity(new Intent(StringDecryptor.decrypt("")));
}
});
    dialog.show();
    dialog.setCancelable(false);
    StringDecryptor.decrypt("");
    StringDecryptor.decrypt("");
}

    final class NetworkStateReceiver extends BroadcastReceiver
{
    public void onReceive(Context context, Intent intent)
{
    NetworkInfo networkInfo = ((ConnectivityManager)activity.getSystemService(StringDecryptor.decrypt(""))).getActiveNetworkInfo();
    if (networkInfo != null && networkInfo.isAvailable())
{
    MobclickAgent.onEvent(activity, StringDecryptor.decrypt(""));
    StringDecryptor.decrypt("");
    StringDecryptor.decrypt("");
}
    else
{
    final Toast toast = Toast.makeText(context, StringDecryptor.decrypt(""), Toast.LENGTH_LONG);

    // Repeat the toast every 3 seconds, stop after 10 seconds
    Timer timer = new Timer();
    timer.schedule(new TimerTask()
{
    public final void run()
{
    toast.show();
}
}, 0L, 3000L);
    final Timer stopTimer = new Timer();
    stopTimer.schedule(new TimerTask()
{
    public final void run()
{
    toast.cancel();
    timer.cancel();
    stopTimer.cancel();
}
}, 10000L);
    MobclickAgent.onEvent(activity, StringDecryptor.decrypt(""));
    StringDecryptor.decrypt("");
    StringDecryptor.decrypt("");
}

}
}
private static class InterstitialPoster implements Runnable {
        private final Handler handler;
        private final VivoAdjh adjh;

        InterstitialPoster(VivoAdjh adjh, Handler handler) {
            this.adjh = adjh;
            this.handler = handler;
        }

        public final void run() {
            this.handler.post(adjh.interstitialTask);
        }
    }

    private static class ExitRunnable implements Runnable {
        private final VivoAdjh adjh;
        private final Activity activity;

        ExitRunnable(VivoAdjh adjh, Activity activity) {
            this.adjh = adjh;
            this.activity = activity;
        }

        public final void run() {
            if (adjh.adState == 0) {
                boolean withinInterval = false;
                long currentTimeMillis = System.currentTimeMillis();
                // A second back press within 2 seconds confirms the exit
                if (currentTimeMillis - adjh.lastExitTime > 2000L) {
                    adjh.lastExitTime = currentTimeMillis;
                    withinInterval = false;
                } else {
                    withinInterval = true;
                }

                if (withinInterval) {
                    this.activity.runOnUiThread(new Runnable() {
                        public final void run() {
                            VivoUnionSDK.exit(activity, new VivoExitCallback() {
                                public void onExitConfirm() {
                                    activity.finish();
                                    System.exit(0);
                                }

                                public void onExitCancel() {
                                }
                            });
                        }
                    });
                } else {
                    Toast.makeText(this.activity, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
                }
            } else {
                ++adjh.exitClickCount;
                if (adjh.exitClickCount % 2L == 0L) {
                    this.activity.runOnUiThread(new Runnable() {
                        public final void run() {
                            VivoUnionSDK.exit(activity, new VivoExitCallback() {
                                public void onExitConfirm() {
                                    Intent intent = new Intent();
                                    intent.setAction(StringDecryptor.decrypt(""));
                                    intent.addCategory(StringDecryptor.decrypt(""));
                                    adjh.activity.startActivity(intent);
                                }

                            public void onExitCancel() {
                            }
                        });
                    }
                });
                } else {
                    final ExitConfirmDialog dialog = new ExitConfirmDialog(this.adjh.activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.privacy_dialog_style);
                    dialog.title = StringDecryptor.decrypt("");
                    dialog.confirmText = StringDecryptor.decrypt("");
                    dialog.confirmListener = new ExitConfirmDialog.OnConfirmListener() {
                        public void onClick() {
                            activity.finish();
                            System.exit(0);
                        }
                    };
                    dialog.cancelText = StringDecryptor.decrypt("");
                    dialog.cancelListener = new ExitConfirmDialog.OnCancelListener() {
                        public void onClick() {
                        }
                    };
                    dialog.show();
                    dialog.setCancelable(false);
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                }
            }

        }
    }
}
