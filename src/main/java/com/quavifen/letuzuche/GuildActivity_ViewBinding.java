/*
 * Connects GuildActivity's wellcomeConvenient field to the view with that id, found in the
 * window's decor view unless another root is given, and fails fast if the view is absent or of the
 * wrong type.
 */
package com.quavifen.letuzuche;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class GuildActivity_ViewBinding implements Unbinder {
  private GuildActivity target;

  @UiThread
  public GuildActivity_ViewBinding(GuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildActivity_ViewBinding(GuildActivity target, View source) {
    this.target = target;

    target.wellcomeConvenient = Utils.findRequiredViewAsType(source, R.id.wellcome_convenient, "field 'wellcomeConvenient'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wellcomeConvenient = null;
  }
}
