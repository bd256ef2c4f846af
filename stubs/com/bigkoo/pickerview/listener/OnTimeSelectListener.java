// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener), written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Gets the picked time when the submit button (the View given) is pressed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
