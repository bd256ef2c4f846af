/*
 * Second step of adding or editing a car: the user picks seven pictures from the gallery or
 * camera, sees each one previewed in its image view, then submits them with the bean passed in
 * from the previous screen. The intent's "type" extra sets the mode. 0 means add, where all seven
 * pictures are required, and any other value means edit, which first shows the car's stored
 * pictures from the "base_bean" extra and skips the required checks. Each image view click opens
 * the picker with its own request code. onActivityResult stores the compressed file in the
 * matching field, and submit copies all seven fields into the bean and hands it to CarOP. On the
 * 提交 status this screen and AddCarInformationActivity close and a success screen opens.
 */
package com.quavifen.letuzuche.view.eModuleCar.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.CarOP;
import com.quavifen.letuzuche.operation.parameterBean.PublishCarPbean;
import com.quavifen.letuzuche.operation.resultBean.GetUserPublishCarDetailBean;
import com.quavifen.letuzuche.view.fModuleCar.activity.SubmitSuccessfullyActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import common.base.activity.BaseActivity;
import common.base.dialog.PubDialogLoading;
import common.base.enums.PubDialogLoadingEnum;
import common.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;

public class QualificationAuthenticationActivity extends BaseActivity {

    /**
     * Filled by QualificationAuthenticationActivity_ViewBinding from the layout and set back to
     * null when that binding is unbound.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_travel_front)
    ImageView ivTravelFront;
    @BindView(R.id.iv_travel_reverse)
    ImageView ivTravelReverse;
    @BindView(R.id.iv_car_img)
    ImageView ivCarImg;
    @BindView(R.id.iv_car_side)
    ImageView ivCarSide;
    @BindView(R.id.iv_car_tail)
    ImageView ivCarTail;
    @BindView(R.id.iv_center_control)
    ImageView ivCenterControl;
    @BindView(R.id.iv_interior_seats)
    ImageView ivInteriorSeats;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Modal loading dialog, shown by initLoadStart and hidden by initLoadEnd.
     */
    private PubDialogLoading mPubDialogLoading;
    private CarOP mCarOP;
    /**
     * 0 means add mode and any other value means edit mode. It also picks the PublishCar path on
     * submit.
     */
    private int type;
    private PublishCarPbean mPublishCarPbean;
    /**
     * Stored car data, set only in edit mode and null in add mode, so initSetView may run only
     * when type is not 0.
     */
    private GetUserPublishCarDetailBean.DataBean carDetail;

    @Override
    public int setLayout() {
        return R.layout.activity_qualification_authentication;
    }

    @Override
    public void init() {
        mPubDialogLoading = new PubDialogLoading(this, PubDialogLoadingEnum.覆盖显示, false);
        mCarOP = new CarOP(this, this);
        // A missing extra gives 0, so a launch without "type" runs in add mode.
        type = getIntent().getIntExtra("type", 0);
        // initAction writes the picture files into this same object before submitting it.
        mPublishCarPbean = (PublishCarPbean) getIntent().getSerializableExtra("bean");
        if (type == 0) {
            tvTitle.setText("添加车辆-上传图片");
        } else {
            tvTitle.setText("编辑车辆-上传图片");
            // Must be read before initSetView, which loads every picture URL from it.
            carDetail = (GetUserPublishCarDetailBean.DataBean) getIntent().getSerializableExtra("base_bean");
            initSetView();
        }
    }

    private void initSetView() {
        // Shared options: corners rounded by 5 px and the image decoded at 600 by 400, the same
        // size the picker's cropWH asks for. Pictures picked later in onActivityResult are loaded
        // without these options.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(600, 400);
        // Each view shows the car's stored picture, while the local file fields stay null until
        // the user picks a new one.
        Glide.with(this).load(carDetail.getDriving_license_front()).apply(requestOptions).into(ivTravelFront);
        Glide.with(this).load(carDetail.getDriving_license_back()).apply(requestOptions).into(ivTravelReverse);
        Glide.with(this).load(carDetail.getCar_45angle_img()).apply(requestOptions).into(ivCarImg);
        Glide.with(this).load(carDetail.getCar_side_img()).apply(requestOptions).into(ivCarSide);
        // Same image-to-view pairing as used for uploading in initAction()
        Glide.with(this).load(carDetail.getCar_tail_img()).apply(requestOptions).into(ivCarTail);
        Glide.with(this).load(carDetail.getCar_control_img()).apply(requestOptions).into(ivCenterControl);
        Glide.with(this).load(carDetail.getCar_front_img()).apply(requestOptions).into(ivInteriorSeats);
    }

    @Override
    public void initLoadStart() {
        // Shows the dialog created in init, and initLoadEnd dismisses it.
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean mBindingViewBean = (BindingViewBean) object;
        // Only the 提交 status is handled, and any other status does nothing here.
        switch (mBindingViewBean.getmEnumStatus()) {
            case 提交:
                // Closes the earlier form screen through its static reference. Because this screen
                // also finishes after starting the success screen, going back from the success
                // screen reaches neither form.
                AddCarInformationActivity.mAddCarInformationActivity.finish();
                startActivity(new Intent(this, SubmitSuccessfullyActivity.class));
                finish();
                break;
        }
    }

    @OnClick({R.id.ll_left, R.id.iv_travel_front, R.id.iv_travel_reverse, R.id.iv_car_img, R.id.iv_car_side, R.id.iv_car_tail, R.id.iv_center_control, R.id.iv_interior_seats, R.id.btn_submit})
    public void onViewClicked(View view) {
        // All nine clickable views share this handler and are told apart by id. Each image view
        // passes its own request code so onActivityResult knows which picture came back.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_travel_front:
                initSelectPhoto(iv_travel_front);
                break;
            case R.id.iv_travel_reverse:
                initSelectPhoto(iv_travel_reverse);
                break;
            case R.id.iv_car_img:
                initSelectPhoto(iv_car_img);
                break;
            case R.id.iv_car_side:
                initSelectPhoto(iv_car_side);
                break;
            case R.id.iv_car_tail:
                initSelectPhoto(iv_car_tail);
                break;
            case R.id.iv_center_control:
                initSelectPhoto(iv_center_control);
                break;
            case R.id.iv_interior_seats:
                initSelectPhoto(iv_interior_seats);
                break;
            case R.id.btn_submit:
                initAction();
                break;
        }
    }

    /**
     * Pictures chosen on this screen, one per image view. Each stays null until a compressed pick
     * comes back for it.
     */
    private File fileDrivingZ;
    private File fileDrivingF;
    private File fileCarFortyfive;
    private File fileCarSide;
    private File fileCarTail;
    private File fileCarCenter;
    private File fileCarInterior;

    private void initAction() {
        // In add mode the checks run in a fixed order and only the first missing picture is
        // reported. For example, if every picture is chosen except the tail one, a single toast
        // for it is shown and nothing is submitted. In edit mode every check is false, so
        // submission goes ahead at once.
        if (fileDrivingZ == null && type == 0) {
            Toasty.normal(this, "请上传行驶证正面照片").show();
        } else if (fileDrivingF == null && type == 0) {
            Toasty.normal(this, "请上传行驶证反面照片").show();
        } else if (fileCarFortyfive == null && type == 0) {
            Toasty.normal(this, "请上传车辆45度照片").show();
        } else if (fileCarSide == null && type == 0) {
            Toasty.normal(this, "请上传侧面照片").show();
        } else if (fileCarTail == null && type == 0) {
            Toasty.normal(this, "请上传尾部照片").show();
        } else if (fileCarCenter == null && type == 0) {
            Toasty.normal(this, "请上传中控照片").show();
        } else if (fileCarInterior == null && type == 0) {
            Toasty.normal(this, "请上传内饰座椅照片").show();
        } else {
            // Each setter receives the field as it is, so in edit mode a picture the user did not
            // pick again is passed as null.
            mPublishCarPbean.setDriving_license_front(fileDrivingZ);
            mPublishCarPbean.setDriving_license_back(fileDrivingF);
            mPublishCarPbean.setCar_45angle_img(fileCarFortyfive);
            mPublishCarPbean.setCar_side_img(fileCarSide);
            mPublishCarPbean.setCar_tail_img(fileCarTail);
            mPublishCarPbean.setCar_control_img(fileCarCenter);
            mPublishCarPbean.setCar_front_img(fileCarInterior);
            // type tells PublishCar whether this is an add or an edit.
            mCarOP.PublishCar(type, mPublishCarPbean);
        }
    }

    /**
     * Request codes for the picker, one per image view. They must differ from each other because
     * onActivityResult routes a result only by this code.
     */
    private static final int iv_travel_front = 902;
    private static final int iv_travel_reverse = 903;
    private static final int iv_car_img = 904;
    private static final int iv_car_side = 905;
    private static final int iv_car_tail = 906;
    private static final int iv_center_control = 907;
    private static final int iv_interior_seats = 908;

    private void initSelectPhoto(int requestCode) {
        // Single-pick gallery with a camera button and compression on but cropping off. The result
        // arrives in onActivityResult under requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)// 每行显示个数 int
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形 true or false
                .withAspectRatio(3, 2)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 int
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(90)// 裁剪压缩质量 int
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .cropWH(600, 400)// 裁剪宽高 int
                .scaleEnabled(true)//裁剪是否可放大缩小图片 true or false
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, leaving the earlier file and preview in place.
        if (resultCode == RESULT_OK) {
            // With single selection the picked item is at index 0.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case iv_travel_front:
                    // Only a compressed result is stored. If the picker leaves a picture
                    // uncompressed, the field and preview stay as they were.
                    if (selectList.get(0).isCompressed()) {
                        fileDrivingZ = new File(selectList.get(0).getCompressPath());
                        // The preview shows the local file and replaces any picture initSetView
                        // loaded in edit mode.
                        Glide.with(this).load(fileDrivingZ).into(ivTravelFront);
                    }
                    break;
                case iv_travel_reverse:
                    if (selectList.get(0).isCompressed()) {
                        fileDrivingF = new File(selectList.get(0).getCompressPath());
                        Glide.with(this).load(fileDrivingF).into(ivTravelReverse);
                    }
                    break;
                case iv_car_img:
                    if (selectList.get(0).isCompressed()) {
                        fileCarFortyfive = new File(selectList.get(0).getCompressPath());
                        Glide.with(this).load(fileCarFortyfive).into(ivCarImg);
                    }
                    break;
                case iv_car_side:
                    if (selectList.get(0).isCompressed()) {
                        fileCarSide = new File(selectList.get(0).getCompressPath());
                        Glide.with(this).load(fileCarSide).into(ivCarSide);
                    }
                    break;
                case iv_car_tail:
                    if (selectList.get(0).isCompressed()) {
                        fileCarTail = new File(selectList.get(0).getCompressPath());
                        Glide.with(this).load(fileCarTail).into(ivCarTail);
                    }
                    break;
                case iv_center_control:
                    if (selectList.get(0).isCompressed()) {
                        fileCarCenter = new File(selectList.get(0).getCompressPath());
                        Glide.with(this).load(fileCarCenter).into(ivCenterControl);
                    }
                    break;
                case iv_interior_seats:
                    if (selectList.get(0).isCompressed()) {
                        fileCarInterior = new File(selectList.get(0).getCompressPath());
                        Glide.with(this).load(fileCarInterior).into(ivInteriorSeats);
                    }
                    break;
            }
        }
    }
}
