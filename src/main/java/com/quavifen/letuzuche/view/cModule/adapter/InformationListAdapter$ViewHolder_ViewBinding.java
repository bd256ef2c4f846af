/*
 * Fills the five view fields of InformationListAdapter.ViewHolder from a row's root view and
 * clears them again in unbind. Each lookup is required: an absent id throws with the field named,
 * and the cast fixes the field's type. There are no click handlers, so unbind only sets the fields
 * to null; a second call throws because target is already null.
 */
package com.quavifen.letuzuche.view.cModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class InformationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationListAdapter.ViewHolder target;

  @UiThread
  public InformationListAdapter$ViewHolder_ViewBinding(InformationListAdapter.ViewHolder target,
      View source) {
    // target is kept so that unbind knows which holder to clear.
    this.target = target;

    target.llInformation = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'llInformation'", LinearLayout.class);
    target.tvInformationTitle = Utils.findRequiredViewAsType(source, R.id.tv_information_title, "field 'tvInformationTitle'", TextView.class);
    target.ivInformation = Utils.findRequiredViewAsType(source, R.id.iv_information, "field 'ivInformation'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInformation = null;
    target.tvInformationTitle = null;
    target.ivInformation = null;
    target.tvSource = null;
    target.tvReleaseTime = null;
  }
}
