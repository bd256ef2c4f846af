/*
 * Shows each selected LocalMedia as a thumbnail by loading its compressed path with Glide into the
 * item's root view.
 */
package com.quavifen.letuzuche.view.fModuleCar.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavifen.letuzuche.R;

import java.util.List;

/**
 * 已选照片的缩略图网格（申请售后、取消取车、违章申报共用）。
 */
public class ApplySalesPhoteAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public ApplySalesPhoteAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.item_apply_sales_phote, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // 选择器开启了压缩，显示压缩后的图片（提交的也是它）
        Glide.with(mContext).load(item.getCompressPath()).into((ImageView) helper.itemView);
    }
}
