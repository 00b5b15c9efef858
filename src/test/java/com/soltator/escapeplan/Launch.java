package com.soltator.escapeplan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start command (README): the host's part and no more. It sets the clock to the wall time, as a device's is,
 * starts MainActivity, lets 60 s of app time run, plays the game's calls and presses back twice, printing what
 * shows. It never confirms an exit.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void run()
    {
        ShadowLog.stream = System.out;
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        VivoAdjh adjh = VivoAdjh.getInstance();
        System.out.println("ad state: " + adjh.adState);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        show("after 60 s", adjh.container);

        adjh.gameLevel = 3;
        adjh.gameStage = 2;
        adjh.gameRound = 1;
        adjh.showAdByMode(activity);
        adjh.reportGameResult();
        shadowOf(Looper.getMainLooper()).idle();
        show("after the game's calls", adjh.container);

        for (int press = 1; press <= 2; press++)
        {
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            show("after back press " + press, adjh.container);
        }
    }

    private static void show(String when, ViewGroup container)
    {
        System.out.println("-- " + when + ": banner container holds " + container.getChildCount() + " view(s)");
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("   latest dialog: " + (dialog == null ? "none" : dialog.getClass().getSimpleName()
            + (dialog.isShowing() ? " (showing)" : " (closed)")));
        Toast toast = ShadowToast.getLatestToast();
        System.out.println("   latest toast: " + (toast == null ? "none" : "shown"));
    }
}
