/*
 * Fills each points-record row from one record, using the item_my_integral layout. For each row,
 * convert binds a fresh holder to the row view and writes the description and change time. It then
 * builds a signed points amount whose sign and colour depend on the record's type. Records of type
 * 0 and type 1 are told apart by sign, and only type 1 is coloured red.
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

public class MyIntegralAdapter extends BaseQuickAdapter<CapitalFlowBean.DataBean, BaseViewHolder> {

    public MyIntegralAdapter(@Nullable List<CapitalFlowBean.DataBean> data) {
        super(R.layout.item_my_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalFlowBean.DataBean item) {
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.tvIntegralDetails.setText(item.getDesc());
        viewHolder.tvIntegralTime.setText(item.getChange_time());
        // Type 0 gets "-" and any other type gets "+", so 50 points show as "-50" for type 0 and
        // "+50" for type 1.
        viewHolder.tvIntegralNumber.setText((item.getType() ==0 ? "-" : "+" )+item.getPay_points());
        // Only type 1 is red. Type 0, and any type other than 0 or 1, are black, so type 2 shows
        // "+50" in black.
        if (item.getType() ==1){
            viewHolder.tvIntegralNumber.setTextColor(Color.RED);
        }else {
            viewHolder.tvIntegralNumber.setTextColor(Color.BLACK);
        }

    }


    /**
     * View fields for one points row, each bound to the view with its annotated id when the
     * constructor runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_integral_details)
        TextView tvIntegralDetails;
        @BindView(R.id.tv_integral_number)
        TextView tvIntegralNumber;
        @BindView(R.id.tv_integral_time)
        TextView tvIntegralTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
