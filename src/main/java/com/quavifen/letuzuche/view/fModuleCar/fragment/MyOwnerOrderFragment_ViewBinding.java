/*
 * Looks up rv_main and srl_main under the root view the fragment passes in and stores them in its
 * fields. There are no click handlers, so unbind only nulls both fields and blocks a second call.
 */
package com.quavifen.letuzuche.view.fModuleCar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the owner order list's
 * RecyclerView and SwipeRefreshLayout and nulls them on unbind.
 */
public class MyOwnerOrderFragment_ViewBinding implements Unbinder {
    private MyOwnerOrderFragment target;

    /**
     * This binding has only the two-argument form: a fragment has no window of its own, so the
     * caller must pass the view it inflated.
     */
    @UiThread
    public MyOwnerOrderFragment_ViewBinding(MyOwnerOrderFragment target, View source) {
        this.target = target;

        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOwnerOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMain = null;
        target.srlMain = null;
    }
}
