/*
 * Lists CapitalFlowBean.DataBean entries in the item_coming_soon layout, showing each item's
 * frozen points with a sign. Convert binds a new ViewHolder on each call and fills in the
 * description, change time, signed frozen points and complete time.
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

public class CreditsAreComingSoonAdapter extends BaseQuickAdapter<CapitalFlowBean.DataBean, BaseViewHolder> {

    public CreditsAreComingSoonAdapter(@Nullable List<CapitalFlowBean.DataBean> data) {
        super(R.layout.item_coming_soon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalFlowBean.DataBean item) {
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.tvBonusPoints.setText(item.getDesc());
        viewHolder.tvAccountingTime.setText(item.getChange_time());//记账时间
        // Type 0 becomes a minus and every other type a plus, so type 1 with 20 frozen points
        // shows +20.
        String sign = item.getType()==0?"-":"+";
        viewHolder.tvToZhangIntegral.setText(sign+item.getFrozen_points());
        // The colour is set to black on every call, whatever the type, so a reused row never keeps
        // another colour.
        viewHolder.tvToZhangIntegral.setTextColor(Color.BLACK);
        viewHolder.tvCollectionTime.setText(item.getComplete_time());//到账时间
    }
    static class ViewHolder {
        @BindView(R.id.tv_to_zhang_integral)
        TextView tvToZhangIntegral;
        @BindView(R.id.tv_collection_time)
        TextView tvCollectionTime;
        @BindView(R.id.tv_bonus_points)
        TextView tvBonusPoints;
        @BindView(R.id.tv_accounting_time)
        TextView tvAccountingTime;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
