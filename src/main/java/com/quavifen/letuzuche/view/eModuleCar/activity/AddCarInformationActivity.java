/*
 * Collects a car's details for publishing: the form starts blank for a new car, or is filled from
 * the server when started with a nonzero "id" extra. Brand and series and the delivery site come
 * back from picker activities through onActivityResult, transmission and registration date come
 * from dialogs, and the rest comes from text fields. On next, the fields are checked in a fixed
 * order, and the first invalid one stops the process with a toast. The values are then copied into
 * a PublishCarPbean and passed to QualificationAuthenticationActivity with the mode and, when
 * editing, the loaded details.
 */
package com.quavifen.letuzuche.view.eModuleCar.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.config.FinalParameter;
import com.quavifen.letuzuche.operation.CarOP;
import com.quavifen.letuzuche.operation.parameterBean.PublishCarPbean;
import com.quavifen.letuzuche.operation.resultBean.GetUserPublishCarDetailBean;
import com.quavifen.letuzuche.view.bModule.activity.CarMapAddressActivity;
import com.quavifen.letuzuche.view.bModule.activity.ChooseBrandActivity;
import com.orhanobut.logger.Logger;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 添加车辆信息
 */
public class AddCarInformationActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.tv_brand_car)
    TextView tvBrandCar;
    @BindView(R.id.et_car_model)
    EditText etCarModel;
    @BindView(R.id.tv_derailleur)
    TextView tvDerailleur;
    @BindView(R.id.et_car_color)
    EditText etCarColor;
    @BindView(R.id.tv_register_date)
    TextView tvRegisterDate;
    @BindView(R.id.tv_car_site)
    TextView tvCarSite;
    @BindView(R.id.et_car_info)
    EditText etCarInfo;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_address_info)
    EditText etAddressInfo;
    @BindView(R.id.ll_derailleur)
    LinearLayout llDerailleur;
    @BindView(R.id.ll_register_data)
    LinearLayout llRegisterData;
    @BindView(R.id.ll_car_site)
    LinearLayout llCarSite;
    @BindView(R.id.ll_brand_car)
    LinearLayout llBrandCar;
    /**
     * Car id from the intent; 0, the default when the extra is absent, means add mode.
     */
    private int id;
    /**
     * Brand and series ids are set only by the loaded details or by the brand picker, and they
     * stay 0 until then.
     */
    private int brandId;
    private int styleId;
    private CarOP mCarOP;
    /**
     * Set by the loaded details or the map picker; they stay 0 if neither has run.
     */
    private double latitude, longitude;
    /**
     * Set to the current instance in init, so it refers to the most recently initialised one.
     */
    public static AddCarInformationActivity mAddCarInformationActivity;
    /**
     * One bean reused across presses of next; each press overwrites its fields, and carid is set
     * only in edit mode.
     */
    private PublishCarPbean mPublishCarPbean = new PublishCarPbean();
    /**
     * 1 for edit and 0 for add, derived from id.
     */
    private int type;

    @Override
    public int setLayout() {
        return R.layout.activity_add_car_information;
    }

    @Override
    public void init() {
        mAddCarInformationActivity = this;
        mCarOP = new CarOP(this, this);
        id = getIntent().getIntExtra("id", 0);
        // For example, id 12 gives type 1, the edit title and a details request, and a missing
        // extra gives type 0 with no request.
        type = id != 0 ? 1 : 0;
        if (id == 0) {
            tvTitle.setText("添加车辆-信息填写");

        } else {
            tvTitle.setText("编辑车辆-信息填写");
            mCarOP.GetUserPublishCarDetail(id);
        }

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object obj) {
        BindingViewBean bean = (BindingViewBean) obj;
        switch (bean.getmEnumStatus()) {
            case 加载基础数据:
                // Stored so initAction can forward the loaded details as base_bean when editing.
                carDetail = ((GetUserPublishCarDetailBean) bean.getBean()).getData();
                initSetView();
                break;
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_brand_car, R.id.ll_derailleur, R.id.ll_register_data, R.id.tv_next, R.id.ll_car_site})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_brand_car:
                //品牌车系选择
                startActivityForResult(new Intent(getApplicationContext(), ChooseBrandActivity.class), FinalParameter.CHOOSE_BRAND);
                break;
            case R.id.ll_derailleur:
                //变速器选择
                derailleurDialog();
                break;
            case R.id.ll_register_data:
                //注册日期选择
                initSelectDate();
                break;
            case R.id.tv_next:
                //下一步
                initAction();
                break;
            case R.id.ll_car_site:
                //车辆站点根据地图定位获取
                Intent intent = new Intent(this, CarMapAddressActivity.class);
                // The request code must match the site branch in onActivityResult.
                startActivityForResult(intent, FinalParameter.CAR_MAP_ADDRESS);
                break;
        }
    }

    /**
     * Null until the details result arrives, which happens only in edit mode.
     */
    private GetUserPublishCarDetailBean.DataBean carDetail;

    /**
     * 设置界面上绑定的数据
     */
    private void initSetView() {
        brandId = carDetail.getBrand_id();
        styleId = carDetail.getCar_style_id();
        // The coordinates arrive as strings and are parsed to doubles, so the edit flow keeps them
        // unless the map picker replaces them.
        latitude = Double.parseDouble(carDetail.getLatitude());
        longitude = Double.parseDouble(carDetail.getLongitude());
        // Brand and series names are joined with no separator, the same way the brand picker
        // result is shown.
        tvBrandCar.setText(carDetail.getBrand_name() + carDetail.getStyle_name());
        etCarModel.setText(carDetail.getCar_model());
        tvDerailleur.setText(carDetail.getCar_variable());
        etCarNumber.setText(carDetail.getCar_license());
        etCarColor.setText(carDetail.getCar_color());
        tvRegisterDate.setText(carDetail.getDriving_license_reg_time());
        tvCarSite.setText(carDetail.getDelivery_address());
        etAddressInfo.setText(carDetail.getDelivery_address_des());
        etCarInfo.setText(carDetail.getCar_des());
        // The remark row is shown only when the remark text is non-empty.
        if (!carDetail.getRemark().isEmpty()) {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(carDetail.getRemark());
        } else {
            llRemark.setVisibility(View.GONE);
        }
    }

    /**
     * 判断当前用户填写的信息是否合法
     */
    private void initAction() {
        String carNumber = etCarNumber.getEditableText().toString().trim();
        // The plate must be 7 or 8 characters after trimming. For example, a 7-character plate
        // passes, and a 6-character one shows the toast and stops.
        if (!(carNumber.length() == 7 || carNumber.length() == 8)) {
            Toasty.normal(this, "车牌号不正确").show();
            return;
        }
        // Brand is checked by the shown text, not by brandId.
        String brand = tvBrandCar.getText().toString().trim();
        if (!(brand.length() != 0)) {
            Toasty.normal(this, "请选择品牌车系").show();
            return;
        }
        String carModel = etCarModel.getEditableText().toString().trim();
        if (!(carModel.length() != 0)) {
            Toasty.normal(this, "请输入车辆型号").show();
            return;
        }
        String derailleur = tvDerailleur.getText().toString().trim();
        if (!(derailleur.length() != 0)) {
            Toasty.normal(this, "请选择变速器类型").show();
            return;
        }
        String carColor = etCarColor.getEditableText().toString().trim();
        if (!(carColor.length() != 0)) {
            Toasty.normal(this, "请输入车辆颜色").show();
            return;
        }
        String registerDate = tvRegisterDate.getText().toString().trim();
        if (!(registerDate.length() != 0)) {
            Toasty.normal(this, "请选择车辆注册日期").show();
            return;
        }
        String carSite = tvCarSite.getText().toString().trim();
        if (!(carSite.length() != 0)) {
            Toasty.normal(this, "请填写交车地点").show();
            return;
        }
        String carInfo = etCarInfo.getEditableText().toString().trim();
        if (!(carInfo.length() != 0)) {
            Toasty.normal(this, "请输入车辆介绍").show();
            return;
        }
        String addressInfo = etAddressInfo.getEditableText().toString().trim();
        if (!(addressInfo.length() != 0)) {
            Toasty.normal(this, "请输入交车地点说明").show();
            return;
        }
        // Only edit mode sends the car id, so an add request leaves carid unset on the bean.
        if (type == 1) {
            mPublishCarPbean.setCarid(id);
        }
        mPublishCarPbean.setCar_license(carNumber);
        mPublishCarPbean.setBrand_id(brandId);
        mPublishCarPbean.setCar_style_id(styleId);
        mPublishCarPbean.setCar_model(carModel);
        mPublishCarPbean.setCar_variable(derailleur);
        mPublishCarPbean.setCar_color(carColor);
        mPublishCarPbean.setDriving_license_reg_time(registerDate);
        mPublishCarPbean.setDelivery_address(carSite);
        mPublishCarPbean.setLongitude(longitude);
        mPublishCarPbean.setLatitude(latitude);
        mPublishCarPbean.setCar_des(carInfo);
        mPublishCarPbean.setDelivery_address_des(addressInfo);


        Intent intent = new Intent(this, QualificationAuthenticationActivity.class);
        intent.putExtra("type", type);
        // Passing the bean as an extra requires PublishCarPbean to be Serializable or Parcelable.
        intent.putExtra("bean", mPublishCarPbean);
        if (type == 1) {
            // The loaded details go along only in edit mode, because carDetail is null when
            // adding.
            intent.putExtra("base_bean", carDetail);
        }
        startActivity(intent);
    }

    //注册日期选择器
    private void initSelectDate() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Keeps only the date part, as a four-digit year and zero-padded month and day
                // joined by hyphens.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                tvRegisterDate.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(Color.RED)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build()
                .show();
    }

    //变速器选择
    private void derailleurDialog() {
        final String[] mItems = new String[]{"手动", "自动", "手自一体"};
        new AlertDialog.Builder(this).setItems(mItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen label itself, such as 自动, is what initAction later sends as
                // car_variable.
                tvDerailleur.setText(mItems[which]);
            }
        }).create().show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves the previous
        // values in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FinalParameter.CAR_MAP_ADDRESS:
                    String address = data.getStringExtra("address");
                    // Missing coordinate extras default to 0.
                    latitude = data.getDoubleExtra("latitude", 0);
                    longitude = data.getDoubleExtra("longitude", 0);
                    Logger.d("latitude=" + latitude + " longitude=" + longitude);
                    tvCarSite.setText(address);
                    break;
                case FinalParameter.CHOOSE_BRAND:
                    // The extra keys must match the ones the brand picker puts in its result;
                    // missing ids default to 0.
                    brandId = data.getIntExtra("BrindID", 0);
                    styleId = data.getIntExtra("BrindCarID", 0);
                    String brandName = data.getStringExtra("BrindName");
                    String styleName = data.getStringExtra("BrindCarName");
                    tvBrandCar.setText(brandName + styleName);
                    break;
            }
        }
    }


}
