/*
 * Shows a dialog built from the confirm_dialog layout, with a title and two buttons. The title
 * field, and the text and listener that setPositiveButton and setNegativeButton store, are read
 * only in onCreate, so they must all be set before the dialog is first shown. ExitConfirmDialog
 * sets its buttons in its own onCreate just before calling this one. A click dismisses the dialog
 * first and then calls that button's listener.
 */
package com.soltator.escapeplan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.game.xqmnyyw.vivo.R;

/**
 * A dialog with a title and two buttons. Callers set the title and buttons before show();
 * a click on a button dismisses the dialog and calls its listener.
 */
public class PrivacyDialog extends Dialog
{
    public String title;
    private String positiveText;
    private OnPositiveListener positiveListener;
    private String negativeText;
    private OnNegativeListener negativeListener;

    public interface OnPositiveListener
    {
        void onClick();
    }

    public interface OnNegativeListener
    {
        void onClick();
    }

    public PrivacyDialog(Context context)
    {
        super(context);
    }

    /**
     * Only stores the pair; the button shows it once onCreate runs.
     */
    public void setPositiveButton(String text, OnPositiveListener listener)
    {
        positiveText = text;
        positiveListener = listener;
    }

    public void setNegativeButton(String text, OnNegativeListener listener)
    {
        negativeText = text;
        negativeListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        Button positive = findViewById(R.id.dialog_positive);
        positive.setText(positiveText);
        positive.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
                // With no listener set, this call throws a NullPointerException after the dismiss.
                positiveListener.onClick();
            }
        });
        Button negative = findViewById(R.id.dialog_negative);
        negative.setText(negativeText);
        negative.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
                negativeListener.onClick();
            }
        });
    }
}
