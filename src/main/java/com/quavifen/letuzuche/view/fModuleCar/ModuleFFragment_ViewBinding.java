/*
 * Binds the views of the fragment's layout to ModuleFFragment's fields and routes clicks on
 * fourteen of them to the fragment's single onClick(View) method, following Butter Knife's
 * Unbinder contract. The constructor looks up each view by resource id under the given root, casts
 * it to the field's type and assigns it to the target. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. unbind() then clears every view
 * field and every listener set here, and a second call throws.
 */
package com.quavifen.letuzuche.view.fModuleCar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class ModuleFFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views; unbind() sets it to null, which is how a repeated
     * unbind() is detected.
     */
    private ModuleFFragment target;

    /**
     * Each ...ClickView field keeps the view a listener was attached to, so unbind() can still
     * remove that listener after it has nulled the target's own fields.
     */
    private View tvHomeMsgClickView;
    private View ivUserheadClickView;
    private View ivAuthenticationClickView;
    private View llOwnerBalanceClickView;
    private View llOrderAllClickView;
    private View llOrder1ClickView;
    private View llOrder2ClickView;
    private View llOrder3ClickView;
    private View llOrder4ClickView;
    private View llMySettingClickView;
    private View llBalanceClickView;
    private View llInviteClickView;
    private View llHelpCenterClickView;
    private View tvOwnerClickView;

    /**
     * Must run on the UI thread with source being the inflated root that contains every id below.
     * If an id is missing or a view has a different class, the Butter Knife lookup throws, and the
     * quoted field and method text appears in the error message. The layout and these field types
     * therefore have to stay in step.
     */
    @UiThread
    public ModuleFFragment_ViewBinding(final ModuleFFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step, and is used for views
        // that only need a field and no listener.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // For clickable views the raw View is looked up once and used three times: cast for the
        // field, stored for unbind(), and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_home_msg, "field 'tvHomeMsg' and method 'onClick'");
        // The field is named tvHomeMsg but the cast is to ImageView, so the layout must hold an
        // ImageView (or subclass) at tv_home_msg.
        target.tvHomeMsg = Utils.castView(view, R.id.tv_home_msg, "field 'tvHomeMsg'", ImageView.class);
        tvHomeMsgClickView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap reaches onClick only once. The anonymous listener
        // holds the target, which is why unbind() removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fourteen listeners call the same onClick, so the fragment must tell them
                // apart by the id of the clicked view p0.
                target.onClick(p0);
            }
        });
        target.tvNumberMsg = Utils.findRequiredViewAsType(source, R.id.tv_number_msg, "field 'tvNumberMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_userhead, "field 'ivUserhead' and method 'onClick'");
        target.ivUserhead = Utils.castView(view, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
        ivUserheadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.ivVipNo = Utils.findRequiredViewAsType(source, R.id.iv_vip_no, "field 'ivVipNo'", ImageView.class);
        target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
        target.llVipNo = Utils.findRequiredViewAsType(source, R.id.ll_vip_no, "field 'llVipNo'", LinearLayout.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_authentication, "field 'ivAuthentication' and method 'onClick'");
        target.ivAuthentication = Utils.castView(view, R.id.iv_authentication, "field 'ivAuthentication'", ImageView.class);
        ivAuthenticationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_owner_balance, "field 'llOwnerBalance' and method 'onClick'");
        target.llOwnerBalance = Utils.castView(view, R.id.ll_owner_balance, "field 'llOwnerBalance'", LinearLayout.class);
        llOwnerBalanceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_all, "field 'llOrderAll' and method 'onClick'");
        target.llOrderAll = Utils.castView(view, R.id.ll_order_all, "field 'llOrderAll'", LinearLayout.class);
        llOrderAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each tvMenuNumber text view is bound as a plain field just before its llOrder row; only
        // the rows take clicks.
        target.tvMenuNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number1, "field 'tvMenuNumber1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_1, "field 'llOrder1' and method 'onClick'");
        target.llOrder1 = Utils.castView(view, R.id.ll_order_1, "field 'llOrder1'", LinearLayout.class);
        llOrder1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMenuNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number2, "field 'tvMenuNumber2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_2, "field 'llOrder2' and method 'onClick'");
        target.llOrder2 = Utils.castView(view, R.id.ll_order_2, "field 'llOrder2'", LinearLayout.class);
        llOrder2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMenuNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number3, "field 'tvMenuNumber3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_3, "field 'llOrder3' and method 'onClick'");
        target.llOrder3 = Utils.castView(view, R.id.ll_order_3, "field 'llOrder3'", LinearLayout.class);
        llOrder3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMenuNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number4, "field 'tvMenuNumber4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_4, "field 'llOrder4' and method 'onClick'");
        target.llOrder4 = Utils.castView(view, R.id.ll_order_4, "field 'llOrder4'", LinearLayout.class);
        llOrder4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_setting, "field 'llMySetting' and method 'onClick'");
        target.llMySetting = Utils.castView(view, R.id.ll_my_setting, "field 'llMySetting'", LinearLayout.class);
        llMySettingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onClick'");
        target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
        llBalanceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'onClick'");
        target.llInvite = Utils.castView(view, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
        llInviteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_help_center, "field 'llHelpCenter' and method 'onClick'");
        target.llHelpCenter = Utils.castView(view, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
        llHelpCenterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvOwner is the last click target and the only one cast to TextView; the other thirteen
        // are ImageView or LinearLayout.
        view = Utils.findRequiredView(source, R.id.tv_owner, "field 'tvOwner' and method 'onClick'");
        target.tvOwner = Utils.castView(view, R.id.tv_owner, "field 'tvOwner'", TextView.class);
        tvOwnerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the fragment's hold on its views. The target is copied into a local and this.target
     * is nulled before any cleanup.
     */
    @Override
    @CallSuper
    public void unbind() {
        ModuleFFragment target = this.target;
        if (target == null) {
            // Reached on a second unbind(), because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor set is nulled here, twenty-seven in all. A field added to
        // the constructor needs a matching line here, or the fragment keeps a reference to the old
        // view.
        target.title = null;
        target.tvHomeMsg = null;
        target.tvNumberMsg = null;
        target.ivUserhead = null;
        target.tvNickname = null;
        target.ivVipNo = null;
        target.tvTypename = null;
        target.llVipNo = null;
        target.tvMobile = null;
        target.llNickname = null;
        target.ivAuthentication = null;
        target.tvMyBalance = null;
        target.llOwnerBalance = null;
        target.llOrderAll = null;
        target.tvMenuNumber1 = null;
        target.llOrder1 = null;
        target.tvMenuNumber2 = null;
        target.llOrder2 = null;
        target.tvMenuNumber3 = null;
        target.llOrder3 = null;
        target.tvMenuNumber4 = null;
        target.llOrder4 = null;
        target.llMySetting = null;
        target.llBalance = null;
        target.llInvite = null;
        target.llHelpCenter = null;
        target.tvOwner = null;

        // Listeners are removed through the stored views because the target's fields are already
        // null at this point. Each stored view is then dropped as well.
        tvHomeMsgClickView.setOnClickListener(null);
        tvHomeMsgClickView = null;
        ivUserheadClickView.setOnClickListener(null);
        ivUserheadClickView = null;
        ivAuthenticationClickView.setOnClickListener(null);
        ivAuthenticationClickView = null;
        llOwnerBalanceClickView.setOnClickListener(null);
        llOwnerBalanceClickView = null;
        llOrderAllClickView.setOnClickListener(null);
        llOrderAllClickView = null;
        llOrder1ClickView.setOnClickListener(null);
        llOrder1ClickView = null;
        llOrder2ClickView.setOnClickListener(null);
        llOrder2ClickView = null;
        llOrder3ClickView.setOnClickListener(null);
        llOrder3ClickView = null;
        llOrder4ClickView.setOnClickListener(null);
        llOrder4ClickView = null;
        llMySettingClickView.setOnClickListener(null);
        llMySettingClickView = null;
        llBalanceClickView.setOnClickListener(null);
        llBalanceClickView = null;
        llInviteClickView.setOnClickListener(null);
        llInviteClickView = null;
        llHelpCenterClickView.setOnClickListener(null);
        llHelpCenterClickView = null;
        tvOwnerClickView.setOnClickListener(null);
        tvOwnerClickView = null;
    }
}
