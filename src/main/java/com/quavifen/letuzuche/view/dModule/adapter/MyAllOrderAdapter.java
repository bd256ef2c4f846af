/*
 * Fills each row of an order list from one order record, using the item_me_all_order layout. For
 * every row, convert binds a fresh ViewHolder to the row view and loads the car image with rounded
 * corners. It then writes the order, car and money texts, and uses the record's op flags to show
 * or hide each action button and set its label. Clicks on the seven action buttons are registered
 * with the base adapter, which reports them to the item-child click listener set on it. ToSBC is a
 * standalone helper that turns half-width characters into full-width ones.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.quavifen.letuzuche.operation.resultBean.GetUserOrderListBean;

import java.util.List;

public class MyAllOrderAdapter extends BaseQuickAdapter<GetUserOrderListBean.DataBean, BaseViewHolder> {

    /**
     * Passes the row layout and the order list to the base adapter, which calls convert for each
     * row it shows.
     */
    public MyAllOrderAdapter(@Nullable List<GetUserOrderListBean.DataBean> data) {
        super(R.layout.item_me_all_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserOrderListBean.DataBean item) {
        // The holder is rebuilt on every call and used only within it, so its fields always point
        // into the row being filled.
        MyAllOrderAdapter.ViewHolder viewHolder = new MyAllOrderAdapter.ViewHolder(helper.itemView);
        // Radius 15 is in pixels; the transform is applied to the loaded bitmap before it is shown
        // in icCarImg.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));
        Glide.with(mContext).load(item.getImg()).apply(requestOptions).into(viewHolder.icCarImg);
        viewHolder.tvOrderNumber.setText("订单编号：" + item.getOrder_sn());

        // The status shows the time-out time when there is one; when that string is empty, op's
        // order message is shown instead.
        String time_out_time = item.getTime_out_time();
        //元素 订单状态
        if (time_out_time.isEmpty()) {
            time_out_time = item.getOp().getOrder_msg();
        }
        // Prefixing "" turns any value into a string, so a null field is shown as the text "null"
        // rather than failing.
        viewHolder.tvTypeName.setText("" + time_out_time);
        //车名称
        viewHolder.tvCarName.setText("" + item.getTitle());
        //车型号
        viewHolder.tvCarType.setText("" + item.getCar_variable());
        //车牌号码
        viewHolder.tvCarNumber.setText("" + item.getCar_license());
        viewHolder.tvCarDescribe.setText("" + item.getCar_model());
        //车类型
        viewHolder.tvType.setText("" + item.getCar_type());
        //租金
        viewHolder.tvMoney.setText("" + item.getRent_amount());
        //保证金
        viewHolder.tvCashpledge.setText("" + item.getDeposit_msg());

        // The remark is hidden when empty and shown otherwise; its text is still set further down
        // in either case.
        viewHolder.tvReason.setVisibility(item.getOp().getOrder_remark().isEmpty() ? View.GONE : View.VISIBLE);
        // Each action button is shown only when its op flag is true and set to GONE otherwise, so
        // hidden buttons take no space in the row.
        viewHolder.tvMoneryReturn.setVisibility(item.getOp().isBtn_deposit() ? View.VISIBLE : View.GONE);
        viewHolder.tvCancel.setVisibility(item.getOp().isBtn_cancle() ? View.VISIBLE : View.GONE);
        viewHolder.tvCancelCar.setVisibility(item.getOp().isBtn_cancle_pick_up() ? View.VISIBLE : View.GONE);
        viewHolder.tvPay.setVisibility(item.getOp().isBtn_pay() ? View.VISIBLE : View.GONE);
        viewHolder.tvForMyCar.setVisibility(item.getOp().isBtn_pick_up() ? View.VISIBLE : View.GONE);
        viewHolder.tvDel.setVisibility(item.getOp().isBtn_del() ? View.VISIBLE : View.GONE);
        viewHolder.tvService.setVisibility(item.getOp().isBtn_service() ? View.VISIBLE : View.GONE);
        //订单备注
        viewHolder.tvReason.setText("" + item.getOp().getOrder_remark());
        //押金
        viewHolder.tvMoneryReturn.setText("" + item.getOp().getBtn_deposit_msg());
        //取消订单
        viewHolder.tvCancel.setText("" + item.getOp().getBtn_cancle_msg());
        //取消取车
        viewHolder.tvCancelCar.setText("" + item.getOp().getBtn_cancle_pick_up_msg());
        //去支付
        viewHolder.tvPay.setText("" + item.getOp().getBtn_pay_msg());
        //取车
        viewHolder.tvForMyCar.setText("" + item.getOp().getBtn_pick_up_msg());
        //删除订单
        viewHolder.tvDel.setText("" + item.getOp().getBtn_del_msg());
        //联系客服
        viewHolder.tvService.setText("" + item.getOp().getBtn_service_msg());
        //子view点击事件
        helper.addOnClickListener(R.id.tv_monery_return);
        // Every button is registered, hidden ones included; a GONE view cannot be tapped, so only
        // visible buttons reach the listener.
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_cancel_car);
        helper.addOnClickListener(R.id.tv_pay);
        helper.addOnClickListener(R.id.tv_for_my_car);
        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_service);

    }

    /**
     * 全角空格为12288，半角空格为32
     * 其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
     * <p>
     * 半角转全角：
     */
    public String ToSBC(String input) {
        // Null or empty input returns an empty string instead of failing.
        if (TextUtils.isEmpty(input))
            return "";
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The space (32) is mapped on its own to 12288 because its full-width form does not
            // follow the 65248 offset.
            if (c[i] == 32) {
                c[i] = (char) 12288;
                continue;
            }
            // Any other char below 127 is shifted up by 65248, so 'A' (65) becomes 65313 and '1'
            // (49) becomes 65297; chars at 127 and above are kept as they are.
            if (c[i] < 127) c[i] = (char) (c[i] + 65248);
        }
        return new String(c);
    }


    /**
     * View fields for one order row; the constructor binds each field to the view with its
     * annotated id.
     */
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
        @BindView(R.id.tv_monery_return)
        TextView tvMoneryReturn;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_cancel_car)
        TextView tvCancelCar;
        @BindView(R.id.tv_service)
        TextView tvService;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_for_my_car)
        TextView tvForMyCar;
        @BindView(R.id.tv_reason)
        TextView tvReason;

        /**
         * Binds every annotated field under the given row view; a missing id makes this call
         * throw.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
