/*
 * Shows HelpCenterBean.DataBean entries in the item_help_center layout and writes each item's
 * title into the row's text view.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.resultBean.HelpCenterBean;

import java.util.List;

public class HelpCenterAdapter extends BaseQuickAdapter<HelpCenterBean.DataBean, BaseViewHolder> {

    /**
     * The nullable list is handed unchanged to the base adapter together with the row layout.
     */
    public HelpCenterAdapter(@Nullable List<HelpCenterBean.DataBean> data) {
        super(R.layout.item_help_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpCenterBean.DataBean item) {
        // Only the title is written here; the bound ivLookHelp image is not changed, so it keeps
        // whatever the row already shows.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.tvHelp.setText(item.getTitle());
    }

    static class ViewHolder {
        @BindView(R.id.tv_help)
        TextView tvHelp;
        @BindView(R.id.iv_look_help)
        ImageView ivLookHelp;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
