package com.soltator.escapeplan;

/**
 * Stand-in for the native ad SDK's listener; it gets the same result codes as {@link AdCallback}.
 */
public interface AdListener extends AdCallback
{
}
