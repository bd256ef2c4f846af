/*
 * Binds an InvitationAdapter.ViewHolder to an invitation row. The constructor looks up an
 * ImageView, four TextViews and a LinearLayout by id and stores each one in the holder. Unbind
 * nulls all six fields and the stored holder so the row views are released. Unbind may run once;
 * calling it again throws IllegalStateException.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class InvitationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitationAdapter.ViewHolder target;

  @UiThread
  public InvitationAdapter$ViewHolder_ViewBinding(InvitationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and type: if this id held a TextView instead of an
    // ImageView, construction would fail with an exception mentioning the field
    // ivInvitationHeadphoto.
    target.ivInvitationHeadphoto = Utils.findRequiredViewAsType(source, R.id.iv_invitation_headphoto, "field 'ivInvitationHeadphoto'", ImageView.class);
    target.tvInvitationName = Utils.findRequiredViewAsType(source, R.id.tv_invitation_name, "field 'tvInvitationName'", TextView.class);
    target.tvInvitationPhonenumber = Utils.findRequiredViewAsType(source, R.id.tv_invitation_phonenumber, "field 'tvInvitationPhonenumber'", TextView.class);
    target.tvInvitationPointsand = Utils.findRequiredViewAsType(source, R.id.tv_invitation_pointsand, "field 'tvInvitationPointsand'", TextView.class);
    target.tvInvitationConsumption = Utils.findRequiredViewAsType(source, R.id.tv_invitation_consumption, "field 'tvInvitationConsumption'", TextView.class);
    target.llInvitationPointsandconsumption = Utils.findRequiredViewAsType(source, R.id.ll_invitation_pointsandconsumption, "field 'llInvitationPointsandconsumption'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat call hit the null check above.
    this.target = null;

    target.ivInvitationHeadphoto = null;
    target.tvInvitationName = null;
    target.tvInvitationPhonenumber = null;
    target.tvInvitationPointsand = null;
    target.tvInvitationConsumption = null;
    target.llInvitationPointsandconsumption = null;
  }
}
