/*
 * Renders each car a user has published as one item_car_management row in a BaseQuickAdapter list.
 * For every row, convert binds a fresh ViewHolder over the row view and loads the car picture with
 * rounded corners. It picks a status badge from the review status and, for approved cars, from the
 * rental status, then fills the text fields. It also registers three child views as clickable so
 * the adapter's child-click listener can act on them.
 */
package com.quavifen.letuzuche.view.eModuleCar.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.resultBean.GetUserPublishCarListBean;

import java.util.List;

public class CarManagementAdapter extends BaseQuickAdapter<GetUserPublishCarListBean.DataBean, BaseViewHolder> {

    /**
     * Passes the row layout to the base adapter; the annotation allows data to be null.
     */
    public CarManagementAdapter(@Nullable List<GetUserPublishCarListBean.DataBean> data) {
        super(R.layout.item_car_management, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserPublishCarListBean.DataBean item) {
        // Looks up all row views again through ButterKnife each time a row is bound.
        ViewHolder holder = new ViewHolder(helper.itemView);

        // The radius 15 is in pixels, as Glide's RoundedCorners takes it.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));//图片圆角
        Glide.with(mContext).load(item.getImg()).apply(mRequestOptions).into(holder.ivPicture);

        // Reset to visible first because rows are recycled: a row that hid the badge for an idle
        // approved car would otherwise stay hidden when reused for another car.
        holder.ivStatus.setVisibility(View.VISIBLE);
        switch (item.getCheck_status()) {
            case 0://审核中
                Glide.with(mContext).load(R.mipmap.ico_under_review).into(holder.ivStatus);
                break;
            case 1://审核成功
                // Only approved cars look at rent_status, and rent_status 0 hides the badge; for
                // example, check_status 1 with rent_status 2 shows the stopped icon.
                switch (item.getRent_status()) {
                    case 0://空置中
                        holder.ivStatus.setVisibility(View.GONE);
                        break;
                    case 1://已出租
                        Glide.with(mContext).load(R.mipmap.ico_have_beenleased).into(holder.ivStatus);
                        break;
                    case 2://已停租
                        Glide.with(mContext).load(R.mipmap.ico_stop).into(holder.ivStatus);
                        break;
                }
                break;
            case 2://审核失败
                Glide.with(mContext).load(R.mipmap.ico_not_pass).into(holder.ivStatus);
                break;
        }

        holder.tvCarname.setText(item.getTitle());
        holder.tvCartype.setText(item.getCar_variable());
        holder.tvCarnumber.setText(item.getCar_license());
        holder.tvCardescribe.setText(item.getCar_model());

        // These ids are reported to the adapter's item-child click listener, which tells the
        // stop-renting, modify and delete actions apart by view id.
        helper.addOnClickListener(R.id.ll_set_stoprentingtime);
        helper.addOnClickListener(R.id.ll_modification);
        helper.addOnClickListener(R.id.ll_delete);


    }

    static class ViewHolder {

        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_carname)
        TextView tvCarname;
        @BindView(R.id.tv_cartype)
        TextView tvCartype;
        @BindView(R.id.tv_carnumber)
        TextView tvCarnumber;
        @BindView(R.id.ll_carmanage_carname)
        LinearLayout llCarmanageCarname;
        @BindView(R.id.tv_cardescribe)
        TextView tvCardescribe;
        @BindView(R.id.set_stop_renting_time)
        TextView setStopRentingTime;
        @BindView(R.id.ll_set_stoprentingtime)
        LinearLayout llSetStoprentingtime;
        @BindView(R.id.tv_modification)
        TextView tvModification;
        @BindView(R.id.ll_modification)
        LinearLayout llModification;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
