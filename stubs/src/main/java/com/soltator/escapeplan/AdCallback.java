package com.soltator.escapeplan;

/**
 * Stand-in for the ad SDK's result callback (the real SDK is not part of this project):
 * 1 shown, 2 closed before the reward, 3 failed to load, 4 closed, 6 reward earned.
 */
public interface AdCallback
{
    void onResult(int result);
}
