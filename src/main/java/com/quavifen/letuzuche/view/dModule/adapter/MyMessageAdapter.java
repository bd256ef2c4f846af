/*
 * Fills each message row from one message record, using the item_my_message layout. For each row,
 * convert binds a fresh holder to the row view and sets the hint's visibility from the record's
 * status. It then writes the category, time and message text. No child clicks are registered, so
 * this adapter reports only whole-row events from the base adapter.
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
import com.quavifen.letuzuche.operation.resultBean.MessgListBean;

import java.util.List;

public class MyMessageAdapter extends BaseQuickAdapter<MessgListBean.DataBean, BaseViewHolder> {

    public MyMessageAdapter(@Nullable List<MessgListBean.DataBean> data) {
        super(R.layout.item_my_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessgListBean.DataBean item) {
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        // Status 1 hides the hint with GONE; any other status, such as 0, shows it. The state is
        // set on every bind because rows are reused.
        if (item.getStatus()==1){
            viewHolder.tvHint.setVisibility(View.GONE);
        } else {
            viewHolder.tvHint.setVisibility(View.VISIBLE);
        }
        viewHolder.tvOrdertoinform.setText(item.getCategory());
        viewHolder.tvOrdertime.setText(item.getTime());
        viewHolder.tvOrdermessage.setText(item.getMessage());

    }


    /**
     * View fields for one message row, each bound to the view with its annotated id when the
     * constructor runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.tv_ordertoinform)
        TextView tvOrdertoinform;
        @BindView(R.id.tv_ordertime)
        TextView tvOrdertime;
        @BindView(R.id.tv_ordermessage)
        TextView tvOrdermessage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
