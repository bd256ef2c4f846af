/*
 * Renders balance statement rows from CapitalFlowBean.DataBean items in the item_blance_statement
 * layout. For each row, convert sets the description, change time and current balance, then shows
 * the user money with a sign and colour chosen from the item's type.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.graphics.Color;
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

public class BalanceStatementAdapter extends BaseQuickAdapter<CapitalFlowBean.DataBean, BaseViewHolder> {

    public BalanceStatementAdapter(@Nullable List<CapitalFlowBean.DataBean> data) {
        super(R.layout.item_blance_statement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalFlowBean.DataBean item) {
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.tvDetail.setText(item.getDesc());
        viewHolder.tvCollectionTime.setText(item.getChange_time());
        // Only type 0 gets a minus sign, and any other type, not just 1, gets a plus: type 0 with
        // 30 shows -30, while type 2 with 30 shows +30.
        String sign = item.getType()==0?"-":"+";
        viewHolder.tvIncomeMoney.setText(sign+item.getUser_money());
        viewHolder.tvBlance.setText(item.getNow_money());
        // Both branches set a colour because a reused row would otherwise keep the red from an
        // earlier type 1 item.
        if (item.getType()==1){
            viewHolder.tvIncomeMoney.setTextColor(Color.RED);
        }else {
            viewHolder.tvIncomeMoney.setTextColor(Color.BLACK);
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_collection_time)
        TextView tvCollectionTime;
        @BindView(R.id.tv_blance)
        TextView tvBlance;
        @BindView(R.id.tv_income_money)
        TextView tvIncomeMoney;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
