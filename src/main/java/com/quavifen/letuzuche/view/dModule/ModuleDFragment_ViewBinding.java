/*
 * Connects a ModuleDFragment's view fields and click handling to an inflated view tree, then
 * undoes that connection. The constructor looks up each id under source, checks the view's type
 * and stores it in the fragment's matching field. For the 17 clickable views it also keeps its own
 * reference and installs a listener that forwards the click to target.onClick. unbind is meant to
 * run once, after the constructor: it clears the fragment's fields, detaches every listener
 * through the saved references and drops them. A second call to unbind throws.
 */
package com.quavifen.letuzuche.view.dModule;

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

/**
 * Holds the bound fragment and the clickable views, so unbind can reverse exactly what the
 * constructor set up.
 */
public class ModuleDFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is set by the constructor and cleared by unbind, so null means bindings are
   * already gone; unbind checks it to reject a repeated call.
   */
  private ModuleDFragment target;

  /**
   * Views that got a click listener are kept here because the fragment's own fields are nulled
   * first in unbind. Without these copies their listeners could not be removed afterwards.
   */
  private View tvHomeMsgView;
  private View ivUserheadView;
  private View ivAuthenticationView;
  private View llNumber1View;
  private View llNumber2View;
  private View llNumber3View;
  private View llNumber4View;
  private View llOrderAllView;
  private View llOrder1View;
  private View llOrder2View;
  private View llOrder3View;
  private View llOrder4View;
  private View llOrder5View;
  private View llMySettingView;
  private View llBalanceView;
  private View llHelpCenterView;
  private View tvOwnerView;

  /**
   * Runs on the UI thread. If any id is missing from source or has the wrong widget type, the
   * library throws and the fragment is left partly bound. Binding order follows the layout's
   * reading order and has no dependency between steps.
   */
  @UiThread
  public ModuleDFragment_ViewBinding(final ModuleDFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once as a plain View, then cast for
    // the field, saved and given a listener.
    View view;
    // findRequiredViewAsType combines lookup and cast. The quoted text only names the field in the
    // error message if the view is absent or of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Found as a plain View, not a typed one, because the same object is needed uncast for
    // setOnClickListener and for the saved reference.
    view = Utils.findRequiredView(source, R.id.tv_home_msg, "field 'tvHomeMsg' and method 'onClick'");
    // The view is cast to ImageView here, so the layout must use an ImageView (or subclass) for
    // this id even though the field name starts with tv.
    target.tvHomeMsg = Utils.castView(view, R.id.tv_home_msg, "field 'tvHomeMsg'", ImageView.class);
    // Saved before the listener is set so unbind can later clear that same listener.
    tvHomeMsgView = view;
    // The debouncing listener drops further clicks after one is accepted until it re-enables
    // itself on a later pass of the main thread. A fast double tap therefore reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to the same target.onClick, which must tell them apart by
        // the passed view, for example by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_userhead, "field 'ivUserhead' and method 'onClick'");
    target.ivUserhead = Utils.castView(view, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
    ivUserheadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These widgets are only read or updated by the fragment and get no listener, so unbind just
    // nulls their fields.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    target.ivVipNo = Utils.findRequiredViewAsType(source, R.id.iv_vip_no, "field 'ivVipNo'", ImageView.class);
    target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
    target.llVipNo = Utils.findRequiredViewAsType(source, R.id.ll_vip_no, "field 'llVipNo'", LinearLayout.class);
    target.ivVipOk = Utils.findRequiredViewAsType(source, R.id.iv_vip_ok, "field 'ivVipOk'", ImageView.class);
    target.tvTypenameOk = Utils.findRequiredViewAsType(source, R.id.tv_typename_ok, "field 'tvTypenameOk'", TextView.class);
    target.llVipOk = Utils.findRequiredViewAsType(source, R.id.ll_vip_ok, "field 'llVipOk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_authentication, "field 'ivAuthentication' and method 'onClick'");
    target.ivAuthentication = Utils.castView(view, R.id.iv_authentication, "field 'ivAuthentication'", ImageView.class);
    ivAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The number rows pair a TextView that is only bound with its enclosing LinearLayout, which
    // takes the clicks.
    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number_1, "field 'tvNumber1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_number_1, "field 'llNumber1' and method 'onClick'");
    target.llNumber1 = Utils.castView(view, R.id.ll_number_1, "field 'llNumber1'", LinearLayout.class);
    llNumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number_2, "field 'tvNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_number_2, "field 'llNumber2' and method 'onClick'");
    target.llNumber2 = Utils.castView(view, R.id.ll_number_2, "field 'llNumber2'", LinearLayout.class);
    llNumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_number_3, "field 'tvNumber3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_number_3, "field 'llNumber3' and method 'onClick'");
    target.llNumber3 = Utils.castView(view, R.id.ll_number_3, "field 'llNumber3'", LinearLayout.class);
    llNumber3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_number_4, "field 'tvNumber4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_number_4, "field 'llNumber4' and method 'onClick'");
    target.llNumber4 = Utils.castView(view, R.id.ll_number_4, "field 'llNumber4'", LinearLayout.class);
    llNumber4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The container is bound for the fragment's use but is not clickable itself.
    target.llMyItems = Utils.findRequiredViewAsType(source, R.id.ll_my_items, "field 'llMyItems'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_order_all, "field 'llOrderAll' and method 'onClick'");
    target.llOrderAll = Utils.castView(view, R.id.ll_order_all, "field 'llOrderAll'", LinearLayout.class);
    llOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each order entry repeats the pattern: a plain TextView counter, then a clickable
    // LinearLayout that forwards to onClick.
    target.tvMenuNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number1, "field 'tvMenuNumber1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_1, "field 'llOrder1' and method 'onClick'");
    target.llOrder1 = Utils.castView(view, R.id.ll_order_1, "field 'llOrder1'", LinearLayout.class);
    llOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMenuNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number2, "field 'tvMenuNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_2, "field 'llOrder2' and method 'onClick'");
    target.llOrder2 = Utils.castView(view, R.id.ll_order_2, "field 'llOrder2'", LinearLayout.class);
    llOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMenuNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number3, "field 'tvMenuNumber3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_3, "field 'llOrder3' and method 'onClick'");
    target.llOrder3 = Utils.castView(view, R.id.ll_order_3, "field 'llOrder3'", LinearLayout.class);
    llOrder3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMenuNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number4, "field 'tvMenuNumber4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_4, "field 'llOrder4' and method 'onClick'");
    target.llOrder4 = Utils.castView(view, R.id.ll_order_4, "field 'llOrder4'", LinearLayout.class);
    llOrder4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMenuNumber5 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number5, "field 'tvMenuNumber5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_5, "field 'llOrder5' and method 'onClick'");
    target.llOrder5 = Utils.castView(view, R.id.ll_order_5, "field 'llOrder5'", LinearLayout.class);
    llOrder5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last four clickable views have no companion TextView. Each is found, cast, saved and
    // given the shared forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_my_setting, "field 'llMySetting' and method 'onClick'");
    target.llMySetting = Utils.castView(view, R.id.ll_my_setting, "field 'llMySetting'", LinearLayout.class);
    llMySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onClick'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center, "field 'llHelpCenter' and method 'onClick'");
    target.llHelpCenter = Utils.castView(view, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
    llHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Here the clickable view is a TextView, so the cast and the field type differ from the layout
    // rows above.
    view = Utils.findRequiredView(source, R.id.tv_owner, "field 'tvOwner' and method 'onClick'");
    target.tvOwner = Utils.castView(view, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    tvOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first because this.target is nulled on the next lines while the fields
    // still have to be cleared through it.
    ModuleDFragment target = this.target;
    // A second call, or a call after a failed clear, lands here because the first successful call
    // set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the binding no longer reports itself as bound while the
    // cleanup runs.
    this.target = null;

    // Nulling all 36 bound fields drops the fragment's hold on the view tree. Any later use of
    // them in the fragment will hit a NullPointerException.
    target.title = null;
    target.tvHomeMsg = null;
    target.ivUserhead = null;
    target.tvNickname = null;
    target.llNickname = null;
    target.ivVipNo = null;
    target.tvTypename = null;
    target.llVipNo = null;
    target.ivVipOk = null;
    target.tvTypenameOk = null;
    target.llVipOk = null;
    target.ivAuthentication = null;
    target.tvNumber1 = null;
    target.llNumber1 = null;
    target.tvNumber2 = null;
    target.llNumber2 = null;
    target.tvNumber3 = null;
    target.llNumber3 = null;
    target.tvNumber4 = null;
    target.llNumber4 = null;
    target.llMyItems = null;
    target.llOrderAll = null;
    target.tvMenuNumber1 = null;
    target.llOrder1 = null;
    target.tvMenuNumber2 = null;
    target.llOrder2 = null;
    target.tvMenuNumber3 = null;
    target.llOrder3 = null;
    target.tvMenuNumber4 = null;
    target.llOrder4 = null;
    target.tvMenuNumber5 = null;
    target.llOrder5 = null;
    target.llMySetting = null;
    target.llBalance = null;
    target.llHelpCenter = null;
    target.tvOwner = null;

    // Each listener is detached before its reference is dropped. The anonymous listener captures
    // target, so leaving it on the view would keep the fragment reachable from the view.
    tvHomeMsgView.setOnClickListener(null);
    tvHomeMsgView = null;
    ivUserheadView.setOnClickListener(null);
    ivUserheadView = null;
    ivAuthenticationView.setOnClickListener(null);
    ivAuthenticationView = null;
    llNumber1View.setOnClickListener(null);
    llNumber1View = null;
    llNumber2View.setOnClickListener(null);
    llNumber2View = null;
    llNumber3View.setOnClickListener(null);
    llNumber3View = null;
    llNumber4View.setOnClickListener(null);
    llNumber4View = null;
    llOrderAllView.setOnClickListener(null);
    llOrderAllView = null;
    llOrder1View.setOnClickListener(null);
    llOrder1View = null;
    llOrder2View.setOnClickListener(null);
    llOrder2View = null;
    llOrder3View.setOnClickListener(null);
    llOrder3View = null;
    llOrder4View.setOnClickListener(null);
    llOrder4View = null;
    llOrder5View.setOnClickListener(null);
    llOrder5View = null;
    llMySettingView.setOnClickListener(null);
    llMySettingView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llHelpCenterView.setOnClickListener(null);
    llHelpCenterView = null;
    // The last saved view is cleared the same way, so after unbind the binding holds no view or
    // fragment references.
    tvOwnerView.setOnClickListener(null);
    tvOwnerView = null;
  }
}
