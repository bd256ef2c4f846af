/*
 * Attaches a CreditsAreComingSoonAdapter.ViewHolder to its row. The constructor resolves four
 * TextViews by id into the holder's fields, and unbind nulls them so the row views are no longer
 * held.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.letuzuche.R;

public class CreditsAreComingSoonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views. Unbind nulls it, and a later unbind that finds null throws
   * IllegalStateException.
   */
  private CreditsAreComingSoonAdapter.ViewHolder target;

  @UiThread
  public CreditsAreComingSoonAdapter$ViewHolder_ViewBinding(
      CreditsAreComingSoonAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view under it that is not a TextView, stops
    // binding with an exception naming the field.
    target.tvToZhangIntegral = Utils.findRequiredViewAsType(source, R.id.tv_to_zhang_integral, "field 'tvToZhangIntegral'", TextView.class);
    target.tvCollectionTime = Utils.findRequiredViewAsType(source, R.id.tv_collection_time, "field 'tvCollectionTime'", TextView.class);
    target.tvBonusPoints = Utils.findRequiredViewAsType(source, R.id.tv_bonus_points, "field 'tvBonusPoints'", TextView.class);
    target.tvAccountingTime = Utils.findRequiredViewAsType(source, R.id.tv_accounting_time, "field 'tvAccountingTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditsAreComingSoonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToZhangIntegral = null;
    target.tvCollectionTime = null;
    target.tvBonusPoints = null;
    target.tvAccountingTime = null;
  }
}
