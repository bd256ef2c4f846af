// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner.holder.CBViewHolderCreator), written from the app's calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Tells a ConvenientBanner which layout a page inflates and which Holder shows it. */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
