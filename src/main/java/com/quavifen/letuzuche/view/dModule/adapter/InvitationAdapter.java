/*
 * Displays GetUserInviteUserListBean.DataBean items, each with a head picture, nickname, mobile
 * number, description and money, in the item_invitation_listitem layout. For each row, convert
 * binds a fresh ViewHolder and loads the head picture through Glide as a circle-cropped image. It
 * then fills the four text fields from the item. The LinearLayout field is bound but convert does
 * not touch it.
 */
package com.quavifen.letuzuche.view.dModule.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.resultBean.GetUserInviteUserListBean;

import java.util.List;

public class InvitationAdapter extends BaseQuickAdapter<GetUserInviteUserListBean.DataBean, BaseViewHolder> {


    public InvitationAdapter(@Nullable List<GetUserInviteUserListBean.DataBean> data) {
        super(R.layout.item_invitation_listitem, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserInviteUserListBean.DataBean item) {
        InvitationAdapter.ViewHolder viewHolder = new InvitationAdapter.ViewHolder(helper.itemView);
        // Glide uses the adapter's mContext and loads the picture asynchronously, cropping it into
        // a circle before setting it on the ImageView.
        Glide.with(mContext).load(item.getHead_pic()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.ivInvitationHeadphoto);
        // Prefixing an empty string turns any value into text, so a numeric getter never reaches
        // TextView's setText(int) overload, which treats an int as a resource id. A null reference
        // would show as the word null.
        viewHolder.tvInvitationName.setText(""+item.getNickname());
        viewHolder.tvInvitationPhonenumber.setText(""+item.getMobile());
        viewHolder.tvInvitationConsumption.setText(""+item.getDesc());
        viewHolder.tvInvitationPointsand.setText(""+item.getMoney());

    }

    static class ViewHolder {
        @BindView(R.id.iv_invitation_headphoto)
        ImageView ivInvitationHeadphoto;
        @BindView(R.id.tv_invitation_name)
        TextView tvInvitationName;
        @BindView(R.id.tv_invitation_phonenumber)
        TextView tvInvitationPhonenumber;
        @BindView(R.id.tv_invitation_pointsand)
        TextView tvInvitationPointsand;
        @BindView(R.id.tv_invitation_consumption)
        TextView tvInvitationConsumption;
        @BindView(R.id.ll_invitation_pointsandconsumption)
        LinearLayout llInvitationPointsandconsumption;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
