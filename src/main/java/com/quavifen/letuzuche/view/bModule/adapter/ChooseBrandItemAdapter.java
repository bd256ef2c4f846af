/*
 * Lists car series in a RecyclerView: BaseQuickAdapter inflates item_choose_brand_style once per
 * row, and convert fills that row from the matching GetBrandCarStyleBean.DataBean.
 */
package com.quavifen.letuzuche.view.bModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.resultBean.GetBrandCarStyleBean;

import java.util.List;

/**
 * 品牌下的车系列表，每行一个车系名称。
 */
public class ChooseBrandItemAdapter extends BaseQuickAdapter<GetBrandCarStyleBean.DataBean, BaseViewHolder> {

    /**
     * A null list is accepted; BaseQuickAdapter then starts from an empty list until data is set.
     */
    public ChooseBrandItemAdapter(@Nullable List<GetBrandCarStyleBean.DataBean> data) {
        super(R.layout.item_choose_brand_style, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetBrandCarStyleBean.DataBean item) {
        holder.setText(R.id.tv_style_name, item.getStyle_name());
    }
}
