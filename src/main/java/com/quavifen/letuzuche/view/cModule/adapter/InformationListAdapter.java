/*
 * Fills rows of a news list. BaseQuickAdapter inflates item_information_list for each row and
 * calls convert with that row's NewsListBean.DataBean. convert binds a ViewHolder to the row,
 * copies the title, keywords and add time into its text views, then starts a Picasso load of the
 * image.
 */
package com.quavifen.letuzuche.view.cModule.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.resultBean.NewsListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class InformationListAdapter extends BaseQuickAdapter<NewsListBean.DataBean, BaseViewHolder>  {
    public InformationListAdapter(@Nullable List<NewsListBean.DataBean> data) {
        super(R.layout.item_information_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataBean item) {
        // A new holder is bound on every convert call, so its fields always point at the views of
        // the row being filled.
        ViewHolder mViewHolder=new ViewHolder(helper.itemView);
        mViewHolder.tvInformationTitle.setText(item.getTitle());
        mViewHolder.tvSource.setText(item.getKeywords());
        mViewHolder.tvReleaseTime.setText(item.getAdd_time());
        // Picasso loads the image asynchronously and sets it on the view when it arrives.
        Picasso.get().load(item.getImg()).into(mViewHolder.ivInformation);
    }


    static class ViewHolder {
        @BindView(R.id.ll_information)
        LinearLayout llInformation;
        @BindView(R.id.tv_information_title)
        TextView tvInformationTitle;
        @BindView(R.id.iv_information)
        ImageView ivInformation;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_release_time)
        TextView tvReleaseTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
