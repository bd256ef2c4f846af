/*
 * Shows Search records as item_search_car rows, each displaying the record's keywords. On every
 * bind it creates a ButterKnife ViewHolder over the row view, which looks up tv_car, and sets that
 * text.
 */
package com.quavifen.letuzuche.view.bModule.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;

import common.plugins.dao.Search;

import java.util.List;

public class SearchCarAdapter extends BaseQuickAdapter<Search, BaseViewHolder> {

    public SearchCarAdapter(@Nullable List<Search> data) {
        super(R.layout.item_search_car, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Search item) {
        // The holder is built fresh on each convert call and dropped afterwards, so the tv_car
        // lookup runs once per bind.
        SearchCarAdapter.ViewHolder viewHolder = new SearchCarAdapter.ViewHolder(holder.itemView);
        viewHolder.tvCar.setText(item.getKeywords());
    }
    static class ViewHolder {
        @BindView(R.id.tv_car)
        TextView tvCar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
