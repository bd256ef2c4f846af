/*
 * Renders each owner order as a list row: car picture, order number, status text, car details,
 * rent and deposit, plus action buttons whose visibility and labels come from the order's op
 * object. On each bind, convert wraps the row view in a new annotated holder to reach its views,
 * fills them from the item, and registers the six button ids as child-click targets so the hosting
 * list can react per button. Rows use the item_owner_order layout.
 */
package com.quavifen.letuzuche.view.fModuleCar.adapter;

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
import com.quavifen.letuzuche.operation.resultBean.GetCarOwnerOrderListBean;

import java.util.List;

public class MyOwnerOrderAdapter extends BaseQuickAdapter<GetCarOwnerOrderListBean.DataBean, BaseViewHolder> {
    public MyOwnerOrderAdapter(@Nullable List<GetCarOwnerOrderListBean.DataBean> data) {
        // A null list is accepted; the fragment passes null and supplies rows later through
        // setNewData and addData.
        super(R.layout.item_owner_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCarOwnerOrderListBean.DataBean item) {
        // A fresh holder is bound on every convert call, so each row bind does a full view lookup
        // instead of reusing a cached holder.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        // The corner radius of 15 is in pixels, as Glide's RoundedCorners takes it.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));
        //加载车辆图片（圆角）
        Glide.with(mContext)
                .load(item.getImg())
                .apply(requestOptions)
                .into(viewHolder.icCarImg);

        viewHolder.tvOrderNumber.setText("订单编号：" + item.getOrder_sn());

        //超时时间为空时显示订单状态信息
        String typeName = item.getTime_out_time();
        // For example, an item whose time_out_time is an empty string shows the op's order_msg,
        // while any non-empty timeout text is shown in its place.
        if (typeName.isEmpty()) {
            typeName = item.getOp().getOrder_msg();
        }
        viewHolder.tvTypeName.setText(typeName + "");

        // Appending an empty string hands setText a String; if a getter returns a number, this
        // keeps it off the int overload, which would read the number as a string resource id.
        viewHolder.tvCarName.setText(item.getTitle() + "");
        viewHolder.tvCarType.setText(item.getCar_variable() + "");
        viewHolder.tvCarNumber.setText(item.getCar_license() + "");
        viewHolder.tvCarDescribe.setText(item.getCar_model() + "");//车型
        viewHolder.tvType.setText(item.getCar_type() + "");
        viewHolder.tvMoney.setText(item.getRent_amount() + "");
        viewHolder.tvCashpledge.setText(item.getDeposit_msg() + "");

        // The reason line shows only for a non-empty remark, and each button only when its op flag
        // is true, so a row can show any mix of buttons, including none.
        viewHolder.tvReason.setVisibility(item.getOp().getOrder_remark().isEmpty() ? View.GONE : View.VISIBLE);
        viewHolder.tvBreak.setVisibility(item.getOp().isBtn_violation() ? View.VISIBLE : View.GONE);
        viewHolder.tvDel.setVisibility(item.getOp().isBtn_del() ? View.VISIBLE : View.GONE);
        viewHolder.tvNoPass.setVisibility(item.getOp().isBtn_deny() ? View.VISIBLE : View.GONE);
        viewHolder.tvPass.setVisibility(item.getOp().isBtn_confirm() ? View.VISIBLE : View.GONE);
        viewHolder.tvAfterSale.setVisibility(item.getOp().isBtn_after_sale() ? View.VISIBLE : View.GONE);
        viewHolder.tvGetCar.setVisibility(item.getOp().isBtn_complete() ? View.VISIBLE : View.GONE);

        // Labels are set even on hidden views and come from the item's message fields, replacing
        // any text from the layout.
        viewHolder.tvReason.setText(item.getOp().getOrder_remark() + "");
        viewHolder.tvBreak.setText(item.getOp().getBtn_violation_msg() + "");
        viewHolder.tvDel.setText(item.getOp().getBtn_del_msg() + "");
        viewHolder.tvNoPass.setText(item.getOp().getBtn_deny_msg() + "");
        viewHolder.tvPass.setText(item.getOp().getBtn_confirm_msg() + "");
        viewHolder.tvAfterSale.setText(item.getOp().getBtn_after_sale_msg() + "");
        viewHolder.tvGetCar.setText(item.getOp().getBtn_complete_msg() + "");

        //订单违章申报
        helper.addOnClickListener(R.id.tv_break);
        //订单删除
        helper.addOnClickListener(R.id.tv_del);
        //订单不通过
        helper.addOnClickListener(R.id.tv_no_pass);
        //订单通过
        helper.addOnClickListener(R.id.tv_pass);
        //订单售后
        helper.addOnClickListener(R.id.tv_after_sale);
        //订单收车
        helper.addOnClickListener(R.id.tv_get_car);
    }

    static class ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.ic_car_img)
        ImageView icCarImg;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_car_describe)
        TextView tvCarDescribe;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_order)
        LinearLayout llOrder;
        @BindView(R.id.tv_cashpledge)
        TextView tvCashpledge;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_break)
        TextView tvBreak;//违章申报
        @BindView(R.id.tv_del)
        TextView tvDel;//删除
        @BindView(R.id.tv_no_pass)
        TextView tvNoPass;//不通过
        @BindView(R.id.tv_after_sale)
        TextView tvAfterSale;//售后
        @BindView(R.id.tv_pass)
        TextView tvPass;//通过
        @BindView(R.id.tv_get_car)
        TextView tvGetCar;//收车

        /**
         * Binding happens in the constructor, so every field is usable as soon as the holder
         * exists.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
