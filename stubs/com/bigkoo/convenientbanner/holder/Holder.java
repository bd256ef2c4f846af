// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner.holder.Holder), written from the app's calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * One page of a ConvenientBanner: made by CBViewHolderCreator.createHolder around the inflated
 * page layout, which initView looks up at once; updateUI shows one entry of the page list.
 */
public abstract class Holder<T> {
    public Holder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
