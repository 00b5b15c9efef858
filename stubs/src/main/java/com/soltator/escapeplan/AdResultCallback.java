package com.soltator.escapeplan;

/**
 * Stand-in for the ad SDK's reward video callback; it gets the same result codes as {@link AdCallback}.
 */
public interface AdResultCallback extends AdCallback
{
}
