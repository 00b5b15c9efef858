package com.soltator.escapeplan;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the game's score service, which is not part of this project: it logs each report.
 */
public class ScoreReporter
{
    static final String TAG = "ScoreReporter";
    private static final ScoreReporter INSTANCE = new ScoreReporter();

    public static ScoreReporter getInstance()
    {
        return INSTANCE;
    }

    public void report(Activity activity, long count, int level, int stage, int round)
    {
        Log.i(TAG, "result count=" + count + " level=" + level + " stage=" + stage + " round=" + round);
    }

    public void report(Activity activity, long score, int stage, int round)
    {
        Log.i(TAG, "score=" + score + " stage=" + stage + " round=" + round);
    }
}
