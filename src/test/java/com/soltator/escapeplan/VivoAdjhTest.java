/*
 * Starts MainActivity under Robolectric with a chosen ad state and checks what VivoAdjh then does:
 * where its container and receiver go, which ads show and when its timers bring more, when reports
 * go out, and what the back key shows. Every test first calls start, which drops the VivoAdjh
 * singleton and passes the state through the system property that SdkInitializer reads. Tests idle
 * the main looper with advance so that posted ad work runs. They then judge the result by the
 * AdStandIn and ScoreReporter logs.
 */
package com.soltator.escapeplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.xqmnyyw.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** VivoAdjh's jobs, run from MainActivity as the app starts them, with the stand-in SDKs. */
@RunWith(RobolectricTestRunner.class)
public class VivoAdjhTest
{
    private MainActivity activity;
    private VivoAdjh adjh;

    /** Starts the app with the ad state that the server switches; each test gets a new VivoAdjh. */
    private void start(int state) throws Exception
    {
        // Nulls the private static instance by reflection, so getInstance does not hand back the
        // VivoAdjh of an earlier start.
        Field instance = VivoAdjh.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The property must be set while setup runs, since the state is read as the activity
        // starts. The finally block clears it even if setup throws.
        System.setProperty("adjh.state", String.valueOf(state));
        try
        {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        finally
        {
            System.clearProperty("adjh.state");
        }
        adjh = VivoAdjh.getInstance();
        advance(0);
    }

    private static void advance(long seconds)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Collects this tag's messages that begin with the prefix, in log order. Logs from every start
     * within one test stay in ShadowLog, so counts add up across starts.
     */
    private static List<String> logs(String tag, String start)
    {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
        {
            if (item.msg.startsWith(start))
            {
                found.add(item.msg);
            }
        }
        return found;
    }

    @Test
    public void startJoinsTheBannerReceiverAndAdStateToTheActivity() throws Exception
    {
        start(1);
        assertSame(activity, adjh.activity);
        // The container sits directly in the content view, pinned to the bottom, and the first
        // receiver for connectivity changes is VivoAdjh's.
        assertSame(activity.findViewById(android.R.id.content), adjh.container.getParent());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) adjh.container.getLayoutParams()).gravity);
        List<android.content.BroadcastReceiver> receivers = shadowOf(RuntimeEnvironment.getApplication())
            .getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(receivers.get(0) instanceof VivoAdjh.NetworkStateReceiver);
        assertEquals(1, adjh.adState);
    }

    @Test
    public void adStateZeroLoadsOneBannerAndTwoRefreshes() throws Exception
    {
        // State 0 puts a banner up at once and shows no second within 19 s. In state 2 a native
        // banner fails first and a banner follows within 8 s, which makes two shown in this test's
        // log.
        start(0);
        assertEquals(0, adjh.adState);
        assertEquals(1, adjh.container.getChildCount());
        advance(19);
        assertEquals(1, logs("AdStandIn", "banner shown").size());

        start(2);
        assertEquals(2, adjh.adState);
        assertEquals(1, logs("AdStandIn", "native banner failed").size());
        advance(8);
        assertEquals(2, logs("AdStandIn", "banner shown").size());
    }

    @Test
    public void refreshAlternatesBannerAndNativeIgnoresTwoSecondsAndCountsCloses() throws Exception
    {
        // In state 1 the native banner fails, and the container stays empty until a banner on
        // FEED_SLOT appears within 8 s.
        start(1);
        assertEquals(1, logs("AdStandIn", "native banner failed").size());
        assertEquals(0, adjh.container.getChildCount());
        advance(8);
        TextView banner = (TextView) adjh.container.getChildAt(0);
        assertTrue(banner.getText().toString().endsWith(AdSlots.FEED_SLOT));

        // A refresh right after that leaves the same view in place.
        adjh.refreshAd();
        advance(0);
        assertSame(banner, adjh.container.getChildAt(0));

        // A tap removes the banner and raises adCloseCount. Within 10 s another native banner
        // fails, and 10 s later a banner is back.
        banner.performClick();
        advance(0);
        assertEquals(0, adjh.container.getChildCount());
        assertEquals(1, adjh.adCloseCount);

        advance(10);
        assertEquals(2, logs("AdStandIn", "native banner failed").size());
        advance(10);
        assertEquals(1, adjh.container.getChildCount());
    }

    @Test
    public void interstitialRotatesEveryTwentySecondsOverSixSlots() throws Exception
    {
        // State 0 shows no interstitial in the first 19 s. By 60 s three have shown, each on one
        // of the six numbered slots, and the last dialog stays open.
        start(0);
        advance(19);
        assertTrue(logs("AdStandIn", "interstitial shown").isEmpty());
        advance(41);
        List<String> shown = logs("AdStandIn", "interstitial shown");
        assertEquals(3, shown.size());
        for (String line : shown)
        {
            assertTrue(line, line.matches("interstitial shown: placeholder-slot-[1-6]"));
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showAdByModeFallsBackFromNativeToInterstitialAndPreloadsInOtherStates() throws Exception
    {
        // Across two calls in state 1, one native interstitial fails, and each call ends in an
        // interstitial on INTERSTITIAL_SLOT.
        start(1);
        adjh.showAdByMode(activity);
        advance(0);
        assertEquals(1, logs("AdStandIn", "interstitial shown: " + AdSlots.INTERSTITIAL_SLOT).size());
        adjh.showAdByMode(activity);
        advance(0);
        assertEquals(1, logs("AdStandIn", "native interstitial failed").size());
        assertEquals(2, logs("AdStandIn", "interstitial shown: " + AdSlots.INTERSTITIAL_SLOT).size());

        // In state 0 no further native attempt is logged, yet the interstitial still shows.
        adjh.adState = 0;
        adjh.showAdByMode(activity);
        advance(0);
        assertEquals(1, logs("AdStandIn", "native interstitial failed").size());
        assertEquals(3, logs("AdStandIn", "interstitial shown: " + AdSlots.INTERSTITIAL_SLOT).size());
    }

    @Test
    public void stateTwoReportsTheScoreOnEveryThirdInterstitial() throws Exception
    {
        // Six calls in state 2 bring six interstitials but only one score report, carrying stage
        // 4, round 7 and a score of 0.
        start(2);
        adjh.gameStage = 4;
        adjh.gameRound = 7;
        for (int call = 0; call < 6; call++)
        {
            adjh.showAdByMode(activity);
            advance(0);
        }
        assertEquals(6, logs("AdStandIn", "interstitial shown: " + AdSlots.INTERSTITIAL_SLOT).size());
        assertEquals(List.of("score=0 stage=4 round=7"), logs("ScoreReporter", "score"));
    }

    @Test
    public void gameResultIsReportedInStatesTwoAndThreeOnly() throws Exception
    {
        start(1);
        adjh.adCloseCount = 5;
        adjh.gameLevel = 3;
        adjh.gameStage = 2;
        // Each state gets its own round, so the logged rounds 2 and 3 show which states reported.
        for (int state = 0; state <= 3; state++)
        {
            adjh.adState = state;
            adjh.gameRound = state;
            adjh.reportGameResult();
        }
        assertEquals(List.of("result count=5 level=3 stage=2 round=2", "result count=5 level=3 stage=2 round=3"),
            logs("ScoreReporter", "result"));
    }

    @Test
    public void backInStateZeroNeedsASecondPressWithinTwoSeconds() throws Exception
    {
        start(0);
        // Two presses 3 s apart each show a toast and open no dialog. A press right after the
        // second opens the exit AlertDialog without a third toast.
        activity.onBackPressed();
        advance(3);
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void backInOtherStatesAlternatesTheAppsAndTheVivoExitDialog() throws Exception
    {
        start(1);
        activity.onBackPressed();
        Dialog own = ShadowDialog.getLatestDialog();
        assertTrue(own instanceof ExitConfirmDialog);
        // Cancel closes the app's ExitConfirmDialog and leaves the activity running. The next
        // press opens the SDK's AlertDialog instead.
        own.findViewById(R.id.dialog_negative).performClick();
        assertFalse(own.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        AlertDialog vivo = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(vivo.isShowing());
        // Confirm starts another activity rather than finishing this one.
        vivo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
