/*
 * Lets the user pick a delivery address on an AMap map. Each location fix moves the camera there
 * and starts an asynchronous reverse-geocode around it. Lifting a finger off the map does the same
 * for the camera's centre. onRegeocodeSearched turns the returned points of interest into list
 * rows, each tagged with the address's district. Tapping a row returns the address text and the
 * point's coordinates to the caller with RESULT_OK. The MapView's lifecycle is forwarded from the
 * activity's own callbacks.
 */
package com.quavifen.letuzuche.view.bModule.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.parameterBean.MapListBean;
import com.quavifen.letuzuche.view.bModule.adapter.CarMapAddressAdapter;
import com.orhanobut.logger.Logger;

import common.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图 选择地址
 */
public class CarMapAddressActivity extends BaseActivity implements AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapTouchListener {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_click_search)
    TextView tvClickSearch;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.map)
    MapView map;

    /**
     * Null until onCreate fetches it from the MapView, and the null check there keeps the map
     * setup from running twice.
     */
    private AMap aMap;

    /**
     * Created in onCreate with this activity as its listener; initGeocoderSearch needs it to exist
     * before any location or touch event arrives.
     */
    private GeocodeSearch geocoderSearch;
    private CarMapAddressAdapter mCarMapAddressAdapter;

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_car_map_address;
    }

    @Override
    public void init() {
        tvTitle.setText("交车地址");
        tvRight.setText("完成");
        tvRight.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive only through initUpdateRvList after a reverse-geocode
        // succeeds.
        mCarMapAddressAdapter = new CarMapAddressAdapter(null);
        rvMain.setAdapter(mCarMapAddressAdapter);
        mCarMapAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MapListBean mapListBean = mCarMapAddressAdapter.getData().get(position);
                // District and POI title are joined with no separator, so district "A" and title
                // "B" give "AB".
                String mDetailsAddress = mapListBean.getDistrict() + mapListBean.getPoiitem().getTitle();
                double latitude = mapListBean.getPoiitem().getLatLonPoint().getLatitude();
                double longitude = mapListBean.getPoiitem().getLatLonPoint().getLongitude();
                Intent mIntent = new Intent();
                mIntent.putExtra("address", mDetailsAddress);
                mIntent.putExtra("latitude", latitude);
                mIntent.putExtra("longitude", longitude);
                // The caller reads the extras named address, latitude and longitude, so renaming a
                // key breaks that reader.
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
    }

    @Override
    public void initBindingView(Object mBindingViewBean) {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView field must be bound before its onCreate is called on the next line.
        ButterKnife.bind(this);
        map.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = map.getMap();
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();
            // Asks for location fixes while showMyLocation(false) keeps the marker hidden; each
            // fix is reported to onMyLocationChange.
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            myLocationStyle.showMyLocation(false);
            aMap.setMyLocationStyle(myLocationStyle);

            aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false
            // Both listeners are this activity, so location fixes and touch releases both end in
            // initGeocoderSearch.
            aMap.setOnMyLocationChangeListener(this);
            aMap.setOnMapTouchListener(this);
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setCompassEnabled(true);//设置指南针
            mUiSettings.setMyLocationButtonEnabled(true); //显示默认的定位按钮
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

            //初始化逆地址编码
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
    }

    /**
     * Each lifecycle override calls the activity's own method first and then forwards to the
     * MapView, guarded against a null view.
     */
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
            // Lets the MapView store its state in the same bundle that onCreate later hands back
            // to map.onCreate.
            map.onSaveInstanceState(outState);
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_right, R.id.tv_click_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // Closes without setting a result, so the caller receives RESULT_CANCELED.
                finish();
                break;
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        // 定位失败（权限被拒、无网络等）时 location 为空，或 extras 里的 errorCode 不为 0、坐标是 0,0：
        // 不移动地图，也不搜索周边
        if (location == null || (location.getExtras() != null && location.getExtras().getInt(MyLocationStyle.ERROR_CODE) != 0)) {
            return;
        }
        double mLongitude = location.getLongitude(); //经度
        double mLatitude = location.getLatitude(); //纬度
        Logger.d("onMyLocationChange getLongitude=" + mLongitude + " getLatitude=" + mLatitude);
        // LatLng takes latitude first, then longitude.
        LatLng mLatLng = new LatLng(mLatitude, mLongitude);
        //地图移动，可以设置动画效果
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16));
        // The search uses the raw fix coordinates, not the camera target that the zoom-16 move
        // produces.
        initGeocoderSearch(mLatitude, mLongitude);
    }

    private void initGeocoderSearch(double mLatitude, double mLongitude) {
        //latLonPoint参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        LatLonPoint mLatLonPoint = new LatLonPoint(mLatitude, mLongitude);
        // The reply comes back through onRegeocodeSearched. Nothing here ties a reply to its
        // request, so whichever reply arrives replaces the list.
        RegeocodeQuery mRegeocodeQuery = new RegeocodeQuery(mLatLonPoint, 500, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(mRegeocodeQuery);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Any other code is ignored, and the list keeps its previous rows.
        if (rCode == 1000) {// 返回结果成功
            RegeocodeAddress mRegeocodeAddress = regeocodeResult.getRegeocodeAddress();//逆地址编码的结果类
            String mformatAddress = mRegeocodeAddress.getFormatAddress();//获取区域位置
            // The formatted and base addresses are only logged and play no part in the rows.
            String mBaseAddress = mRegeocodeAddress.getCity() + mRegeocodeAddress.getDistrict() + mRegeocodeAddress.getTownship();//城市和区域，城区
            Logger.i("onRegeocodeSearched getFormatAddress=" + mformatAddress + " mBaseAddress=" + mBaseAddress);

            List<MapListBean> mDataList = new ArrayList<>();
            // One row is made per returned POI, in the order the service gives them, so an empty
            // POI list clears the list.
            for (PoiItem mPoiItem : mRegeocodeAddress.getPois()) {
                MapListBean mMapListBean = new MapListBean();
                // Every row gets the same district from the address, and the item click later puts
                // it in front of the title.
                mMapListBean.setDistrict(mRegeocodeAddress.getDistrict());
                mMapListBean.setPoiitem(mPoiItem);
                mDataList.add(mMapListBean);
            }
            initUpdateRvList(mDataList);
        }
    }

    private void initUpdateRvList(List<MapListBean> mDataList) {
        // Guards against a reply arriving before init has created the adapter.
        if (mCarMapAddressAdapter != null) {
            mCarMapAddressAdapter.setNewData(mDataList);
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Only the release of a touch starts a search, so a drag searches once where it ends
        // rather than on every move.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The camera target is the map's centre, so the search is around whatever lies under
            // the centre, not around the touched point.
            double mLatitude = aMap.getCameraPosition().target.latitude;
            double mLongitude = aMap.getCameraPosition().target.longitude;
            Logger.d("onTouch latitude=" + mLatitude + " longitude=" + mLongitude);
            initGeocoderSearch(mLatitude, mLongitude);
        }
    }
}
