package com.quavifen.letuzuche.view.bModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.resultBean.ChooseBrandListBean;

import java.util.List;

/**
 * Adapter for brand names, one item_choose_brand row (tv_title) per brand. The list is sorted and
 * grouped by letter, so the side bar finds a group through getPositionForSection.
 */
public class ChooseBrandAdapter extends BaseQuickAdapter<ChooseBrandListBean.DataBean, BaseViewHolder> {

    public ChooseBrandAdapter(@Nullable List<ChooseBrandListBean.DataBean> data) {
        super(R.layout.item_choose_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseBrandListBean.DataBean item) {
        holder.setText(R.id.tv_title, item.getName());
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan comparing section with the upper-cased first character of each brand's
        // letter. Returns -1 when nothing matches.
        for (int i = 0; i < getData().size(); i++) {
            String sortStr = getData().get(i).getLetter().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
