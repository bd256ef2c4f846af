/*
 * Renders search-result cars from GetSearchListBean.DataBean into item_choose_car rows. On each
 * bind, convert wraps the row view in a ButterKnife-bound ViewHolder, loads the car image with
 * rounded corners through Glide and fills five text fields from the bean.
 */
package com.quavifen.letuzuche.view.bModule.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.resultBean.GetSearchListBean;

import java.util.List;

public class ChooseCarAdapter extends BaseQuickAdapter<GetSearchListBean.DataBean, BaseViewHolder> {

    public ChooseCarAdapter(@Nullable List<GetSearchListBean.DataBean> data) {
        super(R.layout.item_choose_car, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, GetSearchListBean.DataBean item) {
        // A new holder is bound on every call rather than cached on the row, so each bind repeats
        // the six view lookups; the holder is not kept afterwards.
        ViewHolder viewHolder = new ViewHolder(holder.itemView);
        // mContext is BaseQuickAdapter's context. RoundedCorners(15) rounds the image with a
        // 15-pixel radius, and into() replaces any load still pending for this ImageView when rows
        // are recycled.
        Glide.with(mContext)
                .load(item.getImg())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(viewHolder.ivChooseCar);
        viewHolder.tvCarName.setText(item.getTitle());
        viewHolder.tvCarDetails.setText(item.getCar_model());
        viewHolder.tvType.setText(item.getCar_variable());
        viewHolder.tvTypename.setText(item.getCar_type());
        viewHolder.tvMonery.setText(item.getDaily_price());
    }
    /**
     * Plain holder for the row's views; its fields are filled by
     * ChooseCarAdapter$ViewHolder_ViewBinding when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.iv_choose_car)
        ImageView ivChooseCar;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_car_details)
        TextView tvCarDetails;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_typename)
        TextView tvTypename;
        @BindView(R.id.tv_monery)
        TextView tvMonery;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
