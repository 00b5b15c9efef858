package com.soltator.escapeplan;

import android.content.Context;
import android.os.Bundle;

/**
 * The app's own exit dialog: a title, a confirm and a cancel button, set by the caller before show().
 */
public class ExitConfirmDialog extends PrivacyDialog
{
    public String confirmText;
    public OnConfirmListener confirmListener;
    public String cancelText;
    public OnCancelListener cancelListener;

    public interface OnConfirmListener extends OnPositiveListener
    {
    }

    public interface OnCancelListener extends OnNegativeListener
    {
    }

    public ExitConfirmDialog(Context context)
    {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        setPositiveButton(confirmText, confirmListener);
        setNegativeButton(cancelText, cancelListener);
        super.onCreate(savedInstanceState);
    }
}
