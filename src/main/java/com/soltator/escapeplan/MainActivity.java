package com.soltator.escapeplan;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's launcher activity: it starts the SDKs and joins VivoAdjh to its window and its back key.
 */
public class MainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        VivoAdjh.initSdk(getApplication(), this);
        VivoAdjh.getInstance().init(this);
    }

    @Override
    public void onBackPressed()
    {
        VivoAdjh.getInstance().exit(this);
    }
}
