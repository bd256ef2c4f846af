// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;

/** The time picker dialog made by TimePickerBuilder.build(). */
public class TimePickerView {
    private final Dialog mDialog;

    public TimePickerView(Dialog dialog) {
        mDialog = dialog;
    }

    public void show() {
        mDialog.show();
    }
}
