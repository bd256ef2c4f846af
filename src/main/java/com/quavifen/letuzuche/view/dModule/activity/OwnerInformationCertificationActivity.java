/*
 * Collects a real name, an 18-character ID number and front and back ID photos, and submits them
 * through UserOP.UserCert with the certification type from the intent. On start, when the cached
 * user's car owner status is 2 or 3, it asks UserOP.GetUserCert for the earlier submission and
 * fills the form from the 加载基础数据 result; the 提交 result closes the screen. Photo taps open
 * PictureSelector with a request code for the side, and onActivityResult stores the compressed
 * file and shows it. UserOP wraps each request in initLoadStart and initLoadEnd, which show and
 * hide a covering loading dialog.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.config.FinalParameter;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.parameterBean.UserCertPbean;
import com.quavifen.letuzuche.operation.resultBean.GetUserCertBean;

import common.base.activity.BaseActivity;
import common.base.dialog.PubDialogLoading;
import common.base.enums.PubDialogLoadingEnum;
import common.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;

/**
 * 车主信息认证：真实姓名、身份证号码和身份证正反面照片，认证类型 1（车主）。
 * 会员的驾照认证（类型 0）见 PersonalApproveActivity。
 */
public class OwnerInformationCertificationActivity extends BaseActivity {
    /**
     * "type" 即认证类型；个人中心和车辆管理传 1，车主"我的"页不传，也按 1（车主）处理
     */
    private int mCertType;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_reveres)
    ImageView ivIdcardReveres;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    private UserOP mUserOP;
    private PubDialogLoading mPubDialogLoading;
    /**
     * Each file stays null until a compressed picture for that side comes back. It is passed to
     * UserCertPbean as it is, so a side the user did not pick again goes out as null.
     */
    private File id_card_front, id_card_back;
    /**
     * 车主认证状态：0 未认证 1 认证成功 2 认证中 3 认证失败；2、3 时带出已提交的资料，照片可不重传
     */
    private int mCarStatus;

    @Override
    public int setLayout() {
        return R.layout.activity_owner_information_certification;
    }

    @Override
    public void init() {
        tvTitle.setText("车主信息认证");
        // Defaults to 1 when the caller sets no "type" extra.
        mCertType = getIntent().getIntExtra("type", 1);
        mPubDialogLoading = new PubDialogLoading(this, PubDialogLoadingEnum.覆盖显示, true);
        mUserOP = new UserOP(this, this);
        // Either MainActivity.mUserDataBean or its car owner part can be null. In that case
        // mCarStatus stays 0, nothing is loaded in advance, and initAction then requires both
        // photos.
        if (MainActivity.mUserDataBean != null && MainActivity.mUserDataBean.getCar_owner() != null) {
            mCarStatus = MainActivity.mUserDataBean.getCar_owner().getCar_status();
            if (mCarStatus == 2 || mCarStatus == 3)
                mUserOP.GetUserCert(mCertType);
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
                GetUserCertBean.DataBean getData = ((GetUserCertBean) mBindingViewBean.getBean()).getData();
                etRealName.setText(getData.getName());
                etIdCard.setText(getData.getId_card_code());
                // Shows the stored images by their values from the server. The local files stay
                // null, so these images are not sent again unless the user picks a new one.
                Glide.with(this).load(getData.getId_card_front()).into(ivIdcardFront);
                Glide.with(this).load(getData.getId_card_back()).into(ivIdcardReveres);
                // 未通过时显示原因
                llRemark.setVisibility(getData.isIs_not_pass() ? View.VISIBLE : View.GONE);
                tvRemark.setText(getData.getRemark());
                break;
            case 提交:
                finish();
                break;
        }
    }

    @OnClick({R.id.ll_left, R.id.iv_idcard_front, R.id.iv_idcard_reveres, R.id.btn_owner_cert_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_idcard_front:
                initSelectPhoto(FinalParameter.ID_CARD_FRONT);
                break;
            case R.id.iv_idcard_reveres:
                initSelectPhoto(FinalParameter.ID_CARD_REVERSE);
                break;
            case R.id.btn_owner_cert_submit:
                initAction();
                break;
        }
    }

    private void initAction() {
        // Both fields are trimmed before checking. For example, a name of only spaces becomes
        // empty and is rejected first, and a 17-character ID fails the length check even when both
        // photos are present.
        String RealName = etRealName.getEditableText().toString().trim();
        String IdCard = etIdCard.getEditableText().toString().trim();
        // Status 2 or 3 means an earlier submission exists, so missing photos are accepted. With
        // status 0 or 1 both files must be picked before submitting.
        boolean photosKept = mCarStatus == 2 || mCarStatus == 3;
        if (RealName.length() == 0) {
            Toasty.normal(this, "请输入真实姓名").show();
        } else if (IdCard.length() != 18) {
            Toasty.normal(this, "请检查身份证号码").show();
        } else if (id_card_front == null && !photosKept) {
            Toasty.normal(this, "请上传身份证正面照").show();
        } else if (id_card_back == null && !photosKept) {
            Toasty.normal(this, "请上传身份证反面照").show();
        } else {
            UserCertPbean mUserCertPbean = new UserCertPbean();
            mUserCertPbean.setCert_type(mCertType);
            mUserCertPbean.setName(RealName);
            mUserCertPbean.setId_card_code(IdCard);
            // On the status 2 or 3 path, either file may still be null here.
            mUserCertPbean.setId_card_front(id_card_front);
            mUserCertPbean.setId_card_back(id_card_back);
            mUserOP.UserCert(mUserCertPbean);
        }
    }

    /**
     * 单选一张压缩后的图片，请求码区分正反面
     */
    private void initSelectPhoto(int requestCode) {
        // Offers the camera alongside the gallery, and compression is on so that onActivityResult
        // can read getCompressPath.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .compress(true)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and any request code other than the two ID sides return here, so only
        // those two picks reach the code below.
        if (resultCode != RESULT_OK || (requestCode != FinalParameter.ID_CARD_FRONT && requestCode != FinalParameter.ID_CARD_REVERSE)) return;
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Only the compressed copy is used. If the picker returns an uncompressed item, nothing
        // changes and the earlier photo stays.
        if (!selectList.get(0).isCompressed()) return;
        File file = new File(selectList.get(0).getCompressPath());
        // The request code picks the field and the preview. FRONT was handled above, so any code
        // reaching the else branch is REVERSE.
        if (requestCode == FinalParameter.ID_CARD_FRONT) {
            id_card_front = file;
            Glide.with(this).load(file).into(ivIdcardFront);
        } else {
            id_card_back = file;
            Glide.with(this).load(file).into(ivIdcardReveres);
        }
    }
}
