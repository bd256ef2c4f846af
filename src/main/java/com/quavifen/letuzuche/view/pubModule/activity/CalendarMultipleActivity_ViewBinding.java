/*
 * Binds the no-rent calendar's title bar, 保存 text and day list into CalendarMultipleActivity's
 * fields. It routes taps on ll_left and tv_right to onViewClicked(View), which switches on the
 * view id. unbind nulls the four fields and detaches both listeners, and may run only once.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates.
 */
public class CalendarMultipleActivity_ViewBinding implements Unbinder {
    private CalendarMultipleActivity target;

    private View llLeftClickView;
    private View tvRightClickView;

    @UiThread
    public CalendarMultipleActivity_ViewBinding(CalendarMultipleActivity target) {
        // Roots the lookups at the window's decor view, so this needs the content view already
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarMultipleActivity_ViewBinding(final CalendarMultipleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right is both a field and a click source, so the lookup is split in two. The raw view
        // from findRequiredView gets the listener, and castView checks its type before storing it.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightClickView = view;
        // Debounced: a second 保存 tap arriving before the main thread has handled the first is
        // dropped rather than sending another SetNotRentDate call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // lv_not_rent_days gets no listener here; the activity attaches its own item-click handler
        // in init.
        target.lvNotRentDays = Utils.findRequiredViewAsType(source, R.id.lv_not_rent_days, "field 'lvNotRentDays'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarMultipleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.lvNotRentDays = null;

        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
        // Detaching the listeners releases the handlers, which hold the activity through target.
        tvRightClickView.setOnClickListener(null);
        tvRightClickView = null;
    }
}
