/*
 * Shows hot search keywords: each String in the list becomes one item_search_car_hot cell, and its
 * tv_hot_keyword shows the string unchanged.
 */
package com.quavifen.letuzuche.view.bModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;

import java.util.List;

/**
 * 热门搜索关键词，每个关键词一格。
 */
public class SearchCarHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Passing null gives an empty grid until data is supplied.
     */
    public SearchCarHotAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_car_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_hot_keyword, item);
    }
}
