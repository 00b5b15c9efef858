package com.soltator.escapeplan;

/**
 * Stand-in for the ad aggregation SDK's listener of the ad state that its server switches.
 */
public interface NetworkStateListener
{
    void onStateChanged(int state);
}
