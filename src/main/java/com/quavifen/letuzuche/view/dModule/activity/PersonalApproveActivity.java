/*
 * Screen where the user fills in real name, ID number, driving years and licence class, picks four
 * document photos, and submits them all as one UserCertPbean through UserOP. On start it reads the
 * cert status from MainActivity.mUserDataBean. For status 2 or 3 it requests the existing
 * certificate, which initBindingView copies into the form; the same statuses drop the photo checks
 * in initAction. Each photo tap opens PictureSelector with a request code, and onActivityResult
 * uses that code to pick which file field and ImageView get the compressed image. After a 提交
 * result the screen closes, first opening ConfirmOrderActivity when a nonzero "id" extra was
 * passed in.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.config.FinalParameter;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.parameterBean.UserCertPbean;
import com.quavifen.letuzuche.operation.resultBean.GetUserCertBean;
import com.quavifen.letuzuche.view.pubModule.activity.ConfirmOrderActivity;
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

public class PersonalApproveActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_reveres)
    ImageView ivIdcardReveres;
    @BindView(R.id.iv_driving_front)
    ImageView ivDrivingFront;
    @BindView(R.id.iv_driving_reverse)
    ImageView ivDrivingReverse;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_driving_years)
    EditText etDrivingYears;
    @BindView(R.id.tv_quasi_driving_type)
    TextView tvQuasiDrivingType;
    @BindView(R.id.ll_quasi_driving_type)
    LinearLayout llQuasiDrivingType;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    /**
     * Sends both the certificate fetch and the submit; its results are handled in initBindingView.
     */
    private UserOP mUserOP;
    /**
     * Value of the "id" intent extra, 0 when absent. After submit it decides between simply
     * finishing and going on to ConfirmOrderActivity.
     */
    private int id;
    private PubDialogLoading mPubDialogLoading;
    /**
     * Stays null until a 加载基础数据 result arrives; initSetView reads it only after that.
     */
    private GetUserCertBean.DataBean getData;
    /**
     * One instance is reused for every submit, so each setter in initAction overwrites the
     * previous attempt's value.
     */
    private UserCertPbean mUserCertPbean = new UserCertPbean();
    /**
     * Each stays null until a compressed image is picked for that slot; a null is submitted as-is
     * when status 2 or 3 lets the check pass.
     */
    private File id_card_front, id_card_back, driver_license_front, driver_license_back;
    /**
     * Stays 0 when MainActivity.mUserDataBean is null, and then all four photos are required by
     * initAction.
     */
    private int getCert_status;

    @Override
    public int setLayout() {
        return R.layout.activity_persona_approve;
    }

    @Override
    public void init() {
        tvTitle.setText("驾照信息认证");
        // Overlay loading dialog, shown and hidden by initLoadStart and initLoadEnd.
        mPubDialogLoading = new PubDialogLoading(this, PubDialogLoadingEnum.覆盖显示, true);
        mUserOP = new UserOP(this, this);
        id = getIntent().getIntExtra("id", 0);
        if (MainActivity.mUserDataBean != null) {
            getCert_status = MainActivity.mUserDataBean.getBasic().getCert_status();
            // Only statuses 2 and 3 pre-load an earlier certificate, and they are the same two
            // statuses that skip the photo checks on submit.
            if (getCert_status == 2 || getCert_status == 3)
                mUserOP.GetUserCert(0);
        }
    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean mBindingViewBean = (BindingViewBean) object;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                // The bean is cast to GetUserCertBean without checking, so a 加载基础数据 status must
                // always carry that type.
                getData = ((GetUserCertBean) mBindingViewBean.getBean()).getData();
                initSetView();
                break;
            case 提交:
                // With no "id" extra the screen just closes; with one, for example id 42,
                // ConfirmOrderActivity is started with id 42 and this screen then finishes.
                if (id == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), ConfirmOrderActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Copies the fetched text fields into the inputs and loads the four stored image sources with
     * Glide. The local File fields stay null, so old images are not resent unless the user picks
     * new ones.
     */
    private void initSetView() {
        etIdCard.setText(getData.getId_card_code());
        etRealName.setText(getData.getName());
        etDrivingYears.setText(getData.getDriving_age());
        tvQuasiDrivingType.setText(getData.getAdmit_car_model());
        Glide.with(this).load(getData.getId_card_front()).into(ivIdcardFront);
        Glide.with(this).load(getData.getId_card_back()).into(ivIdcardReveres);
        Glide.with(this).load(getData.getDriver_license_front()).into(ivDrivingFront);
        Glide.with(this).load(getData.getDriver_license_back()).into(ivDrivingReverse);
        // The remark row is visible only when the certificate is flagged as not passed; otherwise
        // it is removed from the layout.
        if (getData.isIs_not_pass()) {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(getData.getRemark());
        } else {
            llRemark.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_left, R.id.btn_ok, R.id.iv_driving_front, R.id.iv_driving_reverse, R.id.iv_idcard_front, R.id.iv_idcard_reveres, R.id.ll_quasi_driving_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_ok:
                initAction();
                break;
            case R.id.iv_driving_front:
                initSelectPhoto(FinalParameter.DRIVING_FRONT);
                break;
            case R.id.iv_driving_reverse:
                initSelectPhoto(FinalParameter.DRIVING_REVERSE);
                break;
            case R.id.iv_idcard_front:
                initSelectPhoto(FinalParameter.ID_CARD_FRONT);
                break;
            case R.id.iv_idcard_reveres:
                initSelectPhoto(FinalParameter.ID_CARD_REVERSE);
                break;
            case R.id.ll_quasi_driving_type:
                QuasiDrivingTypeDialog();
                break;
        }
    }

    /**
     * Checks the inputs in a fixed order and shows a toast for the first one that fails; only when
     * all pass does it fill mUserCertPbean and call UserOP.UserCert. Text is trimmed first, so an
     * input of only spaces counts as empty.
     */
    private void initAction() {
        String RealName = etRealName.getEditableText().toString().trim();
        String IdCard = etIdCard.getEditableText().toString().trim();
        String DrivingYears = etDrivingYears.getEditableText().toString().trim();
        if (RealName.length() == 0) {
            Toasty.normal(this, "请输入真实姓名").show();
        } else if (IdCard.length() != 18) {
            Toasty.normal(this, "请检查身份证号码").show();
        } else if (DrivingYears.length() == 0)
            Toasty.normal(this, "请输入驾龄").show();
        else if (id_card_front == null && getCert_status != 3 && getCert_status != 2)
            Toasty.normal(this, "请上传身份证正面照").show();
        else if (id_card_back == null && getCert_status != 3 && getCert_status != 2)
            Toasty.normal(this, "请上传身份证反面照").show();
        else if (driver_license_front == null && getCert_status != 3 && getCert_status != 2)
            Toasty.normal(this, "请上传驾驶证正面照").show();
        else if (driver_license_back == null && getCert_status != 3 && getCert_status != 2)
            Toasty.normal(this, "请上传驾驶证反面照").show();
        else {
            // Certificate type is always sent as 0 from this screen.
            mUserCertPbean.setCert_type(0);
            mUserCertPbean.setName(RealName);
            mUserCertPbean.setId_card_code(IdCard);
            mUserCertPbean.setId_card_front(id_card_front);
            mUserCertPbean.setId_card_back(id_card_back);
            mUserCertPbean.setDriver_license_front(driver_license_front);
            mUserCertPbean.setDriver_license_back(driver_license_back);
            // Sends whatever the licence-class TextView shows, which is the layout's text if no
            // item was ever chosen in the dialog.
            mUserCertPbean.setAdmit_car_model(tvQuasiDrivingType.getText().toString());
            mUserCertPbean.setDriving_age(DrivingYears);
            mUserOP.UserCert(mUserCertPbean);
        }
    }

    /**
     * Shows a plain list of licence classes. The clicked index maps straight into mItems, so which
     * = 4 sets "B2".
     */
    private void QuasiDrivingTypeDialog() {
        final String[] mItems = {"A1", "A2", "A3", "B1", "B2", "C1", "C2"};
        AlertDialog typeDialog = new AlertDialog.Builder(PersonalApproveActivity.this).setItems(mItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                tvQuasiDrivingType.setText(mItems[which]);
            }
        }).create();
        typeDialog.show();
    }


    /**
     * The requestCode is handed back unchanged to onActivityResult, which uses it to decide which
     * of the four slots receives the image.
     */
    private void initSelectPhoto(int requestCode) {
        PictureSelector.create(PersonalApproveActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(3)// 每行显示个数
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(false)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .withAspectRatio(3, 2)// 裁剪比例 如16：9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(90)// 裁剪压缩质量 默认100
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(600, 400)// 裁剪宽高比，默认0
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(requestCode);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave all file fields and images as they were.
        if (resultCode == RESULT_OK) {
            // Selection mode is SINGLE, so only the first entry of the list is used.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case FinalParameter.ID_CARD_FRONT:
                    // Only an image that has a compressed path is taken; otherwise the slot keeps
                    // its previous file, or null.
                    if (selectList.get(0).isCompressed()) {
                        id_card_front = new File(selectList.get(0).getCompressPath());
                        Glide.with(this).load(id_card_front).into(ivIdcardFront);
                    }
                    break;
                case FinalParameter.ID_CARD_REVERSE:
                    if (selectList.get(0).isCompressed()) {
                        id_card_back = new File(selectList.get(0).getCompressPath());
                        Glide.with(this).load(id_card_back).into(ivIdcardReveres);
                    }
                    break;
                case FinalParameter.DRIVING_FRONT:
                    if (selectList.get(0).isCompressed()) {
                        driver_license_front = new File(selectList.get(0).getCompressPath());
                        Glide.with(this).load(driver_license_front).into(ivDrivingFront);
                    }
                    break;
                case FinalParameter.DRIVING_REVERSE:
                    if (selectList.get(0).isCompressed()) {
                        driver_license_back = new File(selectList.get(0).getCompressPath());
                        Glide.with(this).load(driver_license_back).into(ivDrivingReverse);
                    }
                    break;
            }
        }
    }
}
