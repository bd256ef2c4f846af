/*
 * Shows one page of a ConvenientBanner guide, setting its image from a resource id carried by
 * NhvBean. On the page whose position is 3 it hides the banner's page dots and shows a tappable
 * view. Tapping that view passes the version code to PUB.SharedPreferences under
 * "firstInIdentifying", opens MainActivity and finishes the current activity.
 */
package com.quavifen.letuzuche.presenter.guild;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;

import common.tool.PUB;

public class NetImageHolderView extends Holder<NhvBean> {
    private ImageView imgMain;
    private ImageView imgClick;
    private Activity mActivity;
    private String mVersionCode;
    private ConvenientBanner mConvenientBanner;

    public NetImageHolderView(View itemView, Activity activity, String versionCode, ConvenientBanner convenientBanner) {
        super(itemView);

        this.mActivity = activity;
        this.mVersionCode = versionCode;
        this.mConvenientBanner = convenientBanner;
    }

    @Override
    protected void initView(View itemView) {
        imgMain = itemView.findViewById(R.id.img_main);
        imgClick = itemView.findViewById(R.id.img_click);

        // The listener reads mActivity and mVersionCode when the tap happens, not when it is
        // registered, so it uses the values set in the constructor.
        imgClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PUB.SharedPreferences(mActivity, "firstInIdentifying", mVersionCode);
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                mActivity.finish();
            }
        });
    }

    @Override
    public void updateUI(NhvBean data) {
        // Each branch sets both the dots and the tap view, so a state set for an earlier page
        // never carries over to the next one shown.
        if (data.getPosition() == 3) {
            mConvenientBanner.setPointViewVisible(false);
            imgClick.setVisibility(View.VISIBLE);
        } else {
            mConvenientBanner.setPointViewVisible(true);
            imgClick.setVisibility(View.GONE);
        }
        // getData() is used directly as a drawable resource id.
        imgMain.setImageResource(data.getData());
    }


}
