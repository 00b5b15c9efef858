package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK's exit callback; the SDK is not part of this project.
 */
public interface VivoExitCallback
{
    void onExitConfirm();

    void onExitCancel();
}
