/*
 * Shows a car-selection screen. On setup it loads two bundled images into the background and
 * foreground image views with Glide. Tapping the tv_click view opens SelectCarListActivity. The
 * loading hooks and the binding callback are left empty, so the screen holds no data of its own.
 */
package com.quavifen.letuzuche.view.bModule;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.view.bModule.activity.SelectCarListActivity;

import common.base.fragment.BaseFragment;

/**
 * B模块
 */
public class ModuleBFragment extends BaseFragment {
    @BindView(R.id.iv_picture_bg)
    ImageView ivPictureBg;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment2_layout;
    }

    @Override
    public void init() {
        // getActivity() is the Glide context here, so this relies on the fragment being attached
        // and its views already bound when init runs.
        Glide.with(getActivity()).load(R.mipmap.bg_select_car).into(ivPictureBg);
        Glide.with(getActivity()).load(R.mipmap.img_select_car).into(ivPicture);
    }

    @Override
    public void initBindingView(Object mBindingViewBean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tv_click)
    public void onViewClicked() {
        // An explicit intent with no extras, so the list screen starts without any selection
        // passed in.
        startActivity(new Intent(getActivity(),SelectCarListActivity.class));
    }
}
