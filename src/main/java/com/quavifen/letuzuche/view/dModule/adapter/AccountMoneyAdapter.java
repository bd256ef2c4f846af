/*
 * Shows capital flow records, one row per CapitalFlowBean.DataBean, in the item_account_list
 * layout. The base adapter calls convert for each row it shows. Convert binds a fresh ViewHolder
 * to the row view and fills its four text fields from the item.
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
import com.quavifen.letuzuche.operation.resultBean.CapitalFlowBean;

import java.util.List;

public class AccountMoneyAdapter extends BaseQuickAdapter<CapitalFlowBean.DataBean, BaseViewHolder> {

    public AccountMoneyAdapter(@Nullable List<CapitalFlowBean.DataBean> data) {
        super(R.layout.item_account_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalFlowBean.DataBean item) {
        // A new holder is built on every call, so the four view lookups run each time a row is
        // shown.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        // The frozen amount gets a yuan sign and a space in front, so a value of 12.50 shows as ￥
        // 12.50.
        viewHolder.tvMoneyList.setText("￥ "+item.getFrozen_money());
        viewHolder.tvTimeList.setText(item.getChange_time());
        viewHolder.tvOrderNumber.setText(item.getDesc());
        viewHolder.tvDate.setText(item.getComplete_time());
    }

    static class ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_money_list)
        TextView tvMoneyList;
        @BindView(R.id.tv_time_list)
        TextView tvTimeList;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
