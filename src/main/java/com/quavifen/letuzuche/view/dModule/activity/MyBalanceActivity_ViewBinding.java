/*
 * Puts MyBalanceActivity's layout views into its fields and sends clicks on five of them to its
 * one onViewClicked(View) method. unbind undoes all of this. The constructor finds each id under a
 * root view, which is the window's decor view by default. It casts each view to the field's type
 * and assigns it. For each clickable view it also keeps a private reference, so unbind can detach
 * that view's listener later. Any missing id throws during binding. Since unbind clears the
 * target, only the first call succeeds.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

/**
 * Hand-written in the shape butterknife-compiler 8.8.1 generates: binds the views of
 * MyBalanceActivity and its five click targets.
 */
public class MyBalanceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private MyBalanceActivity target;

    /**
     * The clickable views are held here as well as in the activity's fields. unbind nulls the
     * activity's fields first, so these references are what it uses to remove the listeners.
     */
    private View viewLlLeft;
    private View viewTvBalanceWithdraw;
    private View viewTvBalanceBindAlipay;
    private View viewTvBalanceStatement;
    private View viewTvBalanceArriving;

    @UiThread
    public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
        // Searches from the window's decor view, so every id in the activity's content can be
        // found. The content view must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, if ll_left is
        // not in the tree. The description names both the field and the method because this view
        // fills both roles.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLlLeft = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // dispatched, so a fast double tap calls onViewClicked once. All five clickable views
        // forward to the same method, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call. If a view is of the wrong
        // class, the cast fails with an error that names the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
        target.tvBalanceImminent = Utils.findRequiredViewAsType(source, R.id.tv_balance_imminent, "field 'tvBalanceImminent'", TextView.class);
        target.etBalanceWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.et_balance_withdraw_money, "field 'etBalanceWithdrawMoney'", EditText.class);
        // The withdraw button is bound in the same two steps as ll_left: first find, then cast.
        // The raw view is kept so its listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.tv_balance_withdraw, "field 'tvBalanceWithdraw' and method 'onViewClicked'");
        target.tvBalanceWithdraw = Utils.castView(view, R.id.tv_balance_withdraw, "field 'tvBalanceWithdraw'", TextView.class);
        viewTvBalanceWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBalanceAlipay = Utils.findRequiredViewAsType(source, R.id.tv_balance_alipay, "field 'tvBalanceAlipay'", TextView.class);
        target.etBalanceAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_balance_alipay_account, "field 'etBalanceAlipayAccount'", EditText.class);
        target.etBalanceAlipayName = Utils.findRequiredViewAsType(source, R.id.et_balance_alipay_name, "field 'etBalanceAlipayName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_balance_bind_alipay, "field 'tvBalanceBindAlipay' and method 'onViewClicked'");
        target.tvBalanceBindAlipay = Utils.castView(view, R.id.tv_balance_bind_alipay, "field 'tvBalanceBindAlipay'", TextView.class);
        viewTvBalanceBindAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance_statement, "field 'tvBalanceStatement' and method 'onViewClicked'");
        target.tvBalanceStatement = Utils.castView(view, R.id.tv_balance_statement, "field 'tvBalanceStatement'", TextView.class);
        viewTvBalanceStatement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance_arriving, "field 'tvBalanceArriving' and method 'onViewClicked'");
        target.tvBalanceArriving = Utils.castView(view, R.id.tv_balance_arriving, "field 'tvBalanceArriving'", TextView.class);
        viewTvBalanceArriving = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup. A failure at any earlier id throws before this point, which
        // leaves this field and every field after the failure unset.
        target.rcBalance = Utils.findRequiredViewAsType(source, R.id.rc_balance, "field 'rcBalance'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before the field is cleared, so the clean-up below can still
        // use it while any later unbind call hits the null check.
        MyBalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views. Any code that reads
        // them after unbinding gets a NullPointerException.
        target.llLeft = null;
        target.tvTitle = null;
        target.tvBalanceMoney = null;
        target.tvBalanceImminent = null;
        target.etBalanceWithdrawMoney = null;
        target.tvBalanceWithdraw = null;
        target.tvBalanceAlipay = null;
        target.etBalanceAlipayAccount = null;
        target.etBalanceAlipayName = null;
        target.tvBalanceBindAlipay = null;
        target.tvBalanceStatement = null;
        target.tvBalanceArriving = null;
        target.rcBalance = null;

        // Each anonymous listener captured target, so removing it breaks the path from the view
        // back to the activity.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewTvBalanceWithdraw.setOnClickListener(null);
        viewTvBalanceWithdraw = null;
        viewTvBalanceBindAlipay.setOnClickListener(null);
        viewTvBalanceBindAlipay = null;
        viewTvBalanceStatement.setOnClickListener(null);
        viewTvBalanceStatement = null;
        viewTvBalanceArriving.setOnClickListener(null);
        viewTvBalanceArriving = null;
    }
}
