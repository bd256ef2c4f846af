/*
 * Renders the home page's luxury recommended car cards. For each CarListtBean entry, convert fills
 * the item_home_recommend_car layout that ComfortAdapter also uses with a rounded image, a title
 * and the daily price.
 */
package com.quavifen.letuzuche.view.aModule.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.resultBean.GetIndexBean;

import java.util.List;

/**
 * 首页奢华型推荐车辆卡片：图片、标题、日租价格。
 */
public class LuxuryAdapter extends BaseQuickAdapter<GetIndexBean.DataBean.CarListtBean, BaseViewHolder> {

    public LuxuryAdapter(@Nullable List<GetIndexBean.DataBean.CarListtBean> data) {
        super(R.layout.item_home_recommend_car, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetIndexBean.DataBean.CarListtBean item) {
        ImageView ivCar = holder.itemView.findViewById(R.id.iv_recommend_car);
        // The image view is found again on every bind rather than cached in the holder, and it is
        // rounded by 15 pixels.
        Glide.with(mContext)
                .load(item.getImg())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(ivCar);
        holder.setText(R.id.tv_recommend_title, item.getTitle());
        // The price is concatenated without formatting, so 880 becomes "￥880/天", and any decimals
        // are shown exactly as the getter returns them.
        holder.setText(R.id.tv_recommend_price, "￥" + item.getDaily_price() + "/天");
    }
}
