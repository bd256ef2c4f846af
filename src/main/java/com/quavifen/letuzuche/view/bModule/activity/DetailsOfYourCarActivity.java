/*
 * Shows one car's details on a screen with a static map and an image carousel, and starts the
 * rental flow from there. onCreate reads the car id from the intent, asks CarOP for the details
 * and prepares the map. When the result comes back through initBindingView, the returned data is
 * kept in getData and drives the text views, the carousel and the map marker. The map view needs
 * the activity's lifecycle events, so each lifecycle override passes them on. The action button
 * sends guests to login, users who have not passed certification to verification, and certified
 * users to order confirmation.
 */
package com.quavifen.letuzuche.view.bModule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.CarOP;
import com.quavifen.letuzuche.operation.resultBean.GetCarDetailBean;
import com.quavifen.letuzuche.view.dModule.activity.PersonalApproveActivity;
import com.quavifen.letuzuche.view.pubModule.activity.ConfirmOrderActivity;
import com.quavifen.letuzuche.view.userModule.activity.LoginActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import common.base.activity.BaseFullActivity;
import common.base.operationHelper.Bean.BindingViewBean;

import java.util.List;

public class DetailsOfYourCarActivity extends BaseFullActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_carname)
    TextView tvCarname;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_information_source)
    TextView tvInformationSource;
    @BindView(R.id.tv_explains)
    TextView tvExplains;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.tv_car_day)
    TextView tvCarDay;
    @BindView(R.id.sv_main)
    ScrollView svMain;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.main_banner)
    Banner mainBanner;
    /**
     * Sends the detail request and later hands the result back through initBindingView.
     */
    private CarOP mCarOP;
    private AMap aMap;
    /**
     * Null until the detail result arrives; initSetView, initSetMap and initBanner all read it.
     */
    private GetCarDetailBean.DataBean getData;
    /**
     * Car id from the launching intent, 0 when absent; it is used for the request and passed on
     * when the action button opens the next screen.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The MapView must receive onCreate with the saved state before its map is used.
        map.onCreate(savedInstanceState);
        mCarOP = new CarOP(this, this);
        id = getIntent().getIntExtra("id",0);
        mCarOP.GetCarDetail(id);
        // Zoom buttons and all gestures are turned off, leaving the map as a fixed preview of the
        // car's location.
        if (aMap == null) {
            aMap = map.getMap();
            UiSettings settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(false);
            settings.setAllGesturesEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (map != null) {
            map.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (map != null) {
            map.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (map != null) {
            map.onSaveInstanceState(outState);
        }
    }


    @Override
    public int setLayout() {
        return R.layout.activity_detailscar;
    }

    @Override
    public void init() {
    }

    /**
     * Masks the plate already shown in tvCarNumber, so it must run after that text is set. The
     * pattern keeps the first two characters and the last one: a 7-character value such as AB12345
     * becomes AB****5. Text under three characters does not match and is left as is.
     */
    private void maskCarNumber() {
       String carNumber = (String) tvCarNumber.getText();
        // 只保留前两位和最后一位，中间用星号遮盖
        carNumber = carNumber.replaceAll("^(.{2})(.*)(.{1})$", "$1****$3");
        tvCarNumber.setText(carNumber);
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object objBinding) {
        BindingViewBean mBindingViewBean = (BindingViewBean) objBinding;
        // Only the 加载基础数据 status is handled; other statuses are ignored.
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                getData = ((GetCarDetailBean) mBindingViewBean.getBean()).getData();
                // Both steps read getData, so it is assigned first.
                initSetView();
                initSetMap();
                break;
        }
    }

    private void initSetMap() {
        double latitude = getData.getLatitude();
        double longitude = getData.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);
        // Centers on the car at zoom level 14, then adds a fixed marker at the same point.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(false);
        // The marker icon is decoded from a bundled image each time a result arrives.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ico_map2)));
        aMap.addMarker(markerOptions);
    }

    private void initSetView() {
        tvCarname.setText(getData.getTitle());
        tvCarType.setText(getData.getCar_variable());
        tvCarNumber.setText(getData.getCar_license());
        maskCarNumber();
        // The price is shown with the currency sign prefix even when it is empty; in that case the
        // per-day label is hidden instead.
        tvCarPrice.setText("￥" + getData.getSent_price());

        if(getData.getSent_price().length() == 0){
            tvCarDay.setVisibility(View.GONE);
        }else{
            tvCarDay.setVisibility(View.VISIBLE);
        }

        tvCarInfo.setText(getData.getCar_model());
        Glide.with(this)
                .load(getData.getUser_head_pic())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivHead);
        tvExplains.setText(getData.getCar_des());
        tvAddressInfo.setText(getData.getDelivery_address_des());
        tvAddress.setText(getData.getDelivery_address());
        tvNotice.setText(getData.getNotice());
        tvName.setText(getData.getName());
        // The action button is hidden when the car belongs to the viewer (isIs_my true).
        tvClick.setVisibility(getData.isIs_my() ? View.GONE : View.VISIBLE);
        tvInformationSource.setText(getData.getReg_time());
        // Runs last, after getData is set, because the carousel takes its image list from it.
        initBanner();
    }

    //配置Banner
    private void initBanner() {
        //设置banner样式
        mainBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mainBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each carousel entry treats its path as a string URL and loads it with Glide.
                Glide.with(context).load((String) path).into(imageView);
            }
        });
        //设置图片集合

        List<String> images = getData.getImgs();

        mainBanner.setImages(images);
        //设置自动轮播
        mainBanner.isAutoPlay(true);
        //设置轮播时间
        mainBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mainBanner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        mainBanner.start();
    }


    @OnClick({R.id.ll_left, R.id.tv_click})
    public void onViewClicked(View view) {
        // ll_left closes the screen; tv_click starts the rental flow.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_click:
                //去验证 可以申请 验证失败去实名
                if(MainActivity.mToken.isEmpty()){
                    startActivity(new Intent(this,LoginActivity.class));
                } else {
                    // Reads the shared user data held by MainActivity; both branches forward the
                    // same car id.
                    if (MainActivity.mUserDataBean.getBasic().isIs_cert_success()) {
                        //申请
                        Intent intent = new Intent(getApplicationContext(), ConfirmOrderActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else {
                        //实名认证
                        Intent intent = new Intent(getApplicationContext(), PersonalApproveActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

}
