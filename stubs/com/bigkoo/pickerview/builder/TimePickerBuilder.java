// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder), written from the app's calls.
package com.bigkoo.pickerview.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Builds a time picker: a dialog with one wheel (NumberPicker) per field setType turns on
 * (year, month, day, hour, minute, second), a title, and submit/cancel buttons. Submit hands the
 * picked time to the OnTimeSelectListener; fields without a wheel keep the start value's date and
 * 0 for hour, minute and second. A time outside setRangDate is moved to the nearest end.
 */
public class TimePickerBuilder {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private boolean[] mType = {true, true, true, false, false, false};
    private String mCancelText;
    private String mSubmitText;
    private int mCancelColor;
    private int mSubmitColor;
    private String mTitle;
    private Calendar mStart;
    private Calendar mEnd;
    private String[] mLabels = {"", "", "", "", "", ""};
    private boolean mCenterLabel = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String textContentCancel) {
        mCancelText = textContentCancel;
        return this;
    }

    public TimePickerBuilder setSubmitText(String textContentConfirm) {
        mSubmitText = textContentConfirm;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int textColorConfirm) {
        mSubmitColor = textColorConfirm;
        return this;
    }

    public TimePickerBuilder setCancelColor(int textColorCancel) {
        mCancelColor = textColorCancel;
        return this;
    }

    public TimePickerBuilder setTitleText(String textContentTitle) {
        mTitle = textContentTitle;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mStart = (Calendar) startDate.clone();
        mEnd = (Calendar) endDate.clone();
        return this;
    }

    public TimePickerBuilder setLabel(String label_year, String label_month, String label_day,
                                      String label_hours, String label_mins, String label_seconds) {
        mLabels = new String[]{label_year, label_month, label_day, label_hours, label_mins, label_seconds};
        return this;
    }

    /** true: one label beside each wheel; false: the label follows every value on the wheel. */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerView build() {
        // The wheels start at the current time moved into setRangDate's range. They are platform
        // NumberPickers in an AlertDialog, where the library draws its own wheel views.
        final Calendar initial = clamp(Calendar.getInstance());
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!mType[i]) continue;
            NumberPicker wheel = new NumberPicker(mContext);
            if (i == 0) {
                // Only the year wheel follows setRangDate, while the month and day wheels keep
                // their full span. A time outside the range is moved to the nearest end only on
                // submit, whereas the library narrows each wheel at the range's ends.
                wheel.setMinValue(mStart != null ? mStart.get(Calendar.YEAR) : 1900);
                wheel.setMaxValue(mEnd != null ? mEnd.get(Calendar.YEAR) : 2100);
            } else {
                wheel.setMinValue(i == 1 || i == 2 ? 1 : 0);
                wheel.setMaxValue(i == 1 ? 12 : i == 2 ? initial.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59);
            }
            wheel.setValue(initial.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            final String label = mLabels[i] == null ? "" : mLabels[i];
            final boolean pad = i > 0;
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    String text = pad ? String.format(Locale.ROOT, "%02d", value) : String.valueOf(value);
                    return mCenterLabel ? text : text + label;
                }
            });
            wheels[i] = wheel;
            row.addView(wheel);
            if (mCenterLabel && !label.isEmpty()) {
                TextView labelView = new TextView(mContext);
                labelView.setText(label);
                row.addView(labelView);
            }
        }
        // The day wheel follows the length of the picked month.
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (wheels[2] != null) {
                    wheels[2].setMaxValue(read(wheels, initial, true).getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
        };
        if (wheels[0] != null) wheels[0].setOnValueChangedListener(monthLength);
        if (wheels[1] != null) wheels[1].setOnValueChangedListener(monthLength);

        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(row)
                .setNegativeButton(mCancelText != null ? mCancelText : mContext.getString(android.R.string.cancel), null)
                .setPositiveButton(mSubmitText != null ? mSubmitText : mContext.getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                Calendar picked = clamp(read(wheels, initial, false));
                                // The View given here is the dialog's submit button. The library
                                // passes the view given to show(View), and null after a plain
                                // show().
                                mListener.onTimeSelect(picked.getTime(), ((AlertDialog) d).getButton(which));
                            }
                        })
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // A color of 0 leaves the button's default color, so a transparent color can't be
                // set here, unlike the library, which applies the color given.
                if (mSubmitColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mSubmitColor);
                if (mCancelColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mCancelColor);
            }
        });
        return new TimePickerView(dialog);
    }

    /** The wheels' time; with firstDay the day is 1 (to ask a month's length). */
    private Calendar read(NumberPicker[] wheels, Calendar initial, boolean firstDay) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0] != null ? wheels[0].getValue() : initial.get(Calendar.YEAR),
                wheels[1] != null ? wheels[1].getValue() - 1 : initial.get(Calendar.MONTH), 1);
        int day = wheels[2] != null ? wheels[2].getValue() : initial.get(Calendar.DAY_OF_MONTH);
        if (!firstDay) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            for (int i = 3; i < FIELDS.length; i++) {
                c.set(FIELDS[i], wheels[i] != null ? wheels[i].getValue() : 0);
            }
        }
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (mStart != null && c.before(mStart)) return (Calendar) mStart.clone();
        if (mEnd != null && c.after(mEnd)) return (Calendar) mEnd.clone();
        return c;
    }
}
