/*
 * Fills each coupon row from one coupon record, using the item_my_coupons layout. For each row,
 * convert binds a fresh holder to the row view and writes the coupon name, type and validity
 * range. It registers clicks on the use button so the base adapter reports them to its item-child
 * click listener. tvTimeOnly and tvToUseThe are bound, but their text is not set here.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.resultBean.CouponListBean;

import java.util.List;

public class MyCouponsAdapter extends BaseQuickAdapter<CouponListBean.DataBean, BaseViewHolder> {

    public MyCouponsAdapter(@Nullable List<CouponListBean.DataBean> data) {
        super(R.layout.item_my_coupons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.DataBean item) {
        // A new holder per call binds its fields to views inside this row, so no state carries
        // over between rows.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        //优惠券名字
        viewHolder.tvMyCoupons.setText(item.getName());
        //优惠券类型
        viewHolder.tvUseType.setText(item.getType());
        // Validity joins start and end with "-": start S and end E show as "S-E"; a null part
        // appears as "null".
        viewHolder.tvPreferentialTime.setText(item.getUse_start_time() + "-" + item.getUse_end_time());

        //子view点击事件
        helper.addOnClickListener(R.id.tv_to_use_the);
    }


    /**
     * View fields for one coupon row, each bound to the view with its annotated id when the
     * constructor runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_my_coupons)
        TextView tvMyCoupons;
        @BindView(R.id.tv_use_type)
        TextView tvUseType;
        @BindView(R.id.tv_time_only)
        TextView tvTimeOnly;
        @BindView(R.id.tv_preferential_time)
        TextView tvPreferentialTime;
        @BindView(R.id.tv_to_use_the)
        TextView tvToUseThe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
