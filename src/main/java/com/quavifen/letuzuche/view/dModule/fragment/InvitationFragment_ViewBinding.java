/*
 * Connects InvitationFragment's rcInvitation field to the rc_invitation view of the inflated
 * layout and clears that field again on unbind.
 */
package com.quavifen.letuzuche.view.dModule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class InvitationFragment_ViewBinding implements Unbinder {
  private InvitationFragment target;

  @UiThread
  public InvitationFragment_ViewBinding(InvitationFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or is not a
    // RecyclerView.
    target.rcInvitation = Utils.findRequiredViewAsType(source, R.id.rc_invitation, "field 'rcInvitation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationFragment target = this.target;
    // unbind may run only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcInvitation = null;
  }
}
