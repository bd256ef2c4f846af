/*
 * Shows the signed-in user's profile page: avatar, nickname, certification state, counters, order
 * badges and the car-owner entry, with taps leading to the matching screens. init registers with
 * EventBus, creates a UserOP bound to this fragment and asks for the user info; the 加载基础数据 result
 * is stored in the shared MainActivity.mUserDataBean and then drawn by initSetView. Each onResume
 * with a non-empty MainActivity.mToken posts 刷新用户信息, which the subscriber here turns into a new
 * request, so the page reloads whenever it comes back into view. Tapping the avatar opens an image
 * picker whose cropped result is uploaded and shown in place.
 */
package com.quavifen.letuzuche.view.dModule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.config.FinalParameter;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.GetUserInfoBean;
import com.quavifen.letuzuche.view.dModule.activity.AccountSettingsActivity;
import com.quavifen.letuzuche.view.dModule.activity.HelpCenterActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyAllOrderActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyBalanceActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyCouponsActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyIntegralActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyInvitationActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyMessageActivity;
import com.quavifen.letuzuche.view.dModule.activity.OwnerInformationCertificationActivity;
import com.quavifen.letuzuche.view.dModule.activity.PersonalApproveActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import common.base.fragment.BaseFragment;
import common.base.operationHelper.Bean.BindingViewBean;
import common.base.operationHelper.Bean.EventBusMsgBean;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment4
 */
@SuppressLint("ValidFragment")
public class ModuleDFragment extends BaseFragment {
    @BindView(R.id.iv_userhead)
    ImageView ivUserhead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_authentication)
    ImageView ivAuthentication;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.iv_vip_ok)
    ImageView ivVipOk;
    @BindView(R.id.tv_typename_ok)
    TextView tvTypenameOk;
    @BindView(R.id.ll_vip_ok)
    LinearLayout llVipOk;
    @BindView(R.id.iv_vip_no)
    ImageView ivVipNo;
    @BindView(R.id.tv_typename)
    TextView tvTypename;
    @BindView(R.id.ll_vip_no)
    LinearLayout llVipNo;
    @BindView(R.id.tv_number_1)
    TextView tvNumber1;
    @BindView(R.id.ll_number_1)
    LinearLayout llNumber1;
    @BindView(R.id.tv_number_2)
    TextView tvNumber2;
    @BindView(R.id.ll_number_2)
    LinearLayout llNumber2;
    @BindView(R.id.tv_number_3)
    TextView tvNumber3;
    @BindView(R.id.ll_number_3)
    LinearLayout llNumber3;
    @BindView(R.id.tv_number_4)
    TextView tvNumber4;
    @BindView(R.id.ll_number_4)
    LinearLayout llNumber4;
    @BindView(R.id.ll_order_1)
    LinearLayout llOrder1;
    @BindView(R.id.ll_order_2)
    LinearLayout llOrder2;
    @BindView(R.id.ll_order_3)
    LinearLayout llOrder3;
    @BindView(R.id.ll_order_4)
    LinearLayout llOrder4;
    @BindView(R.id.ll_order_5)
    LinearLayout llOrder5;
    @BindView(R.id.ll_order_all)
    LinearLayout llOrderAll;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_help_center)
    LinearLayout llHelpCenter;
    @BindView(R.id.ll_my_items)
    LinearLayout llMyItems;
    @BindView(R.id.ll_my_setting)
    LinearLayout llMySetting;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_menu_number1)
    TextView tvMenuNumber1;
    @BindView(R.id.tv_menu_number2)
    TextView tvMenuNumber2;
    @BindView(R.id.tv_menu_number3)
    TextView tvMenuNumber3;
    @BindView(R.id.tv_menu_number4)
    TextView tvMenuNumber4;
    @BindView(R.id.tv_menu_number5)
    TextView tvMenuNumber5;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_home_msg)
    ImageView tvHomeMsg;
    /**
     * Created in init; used for the info request, for the refresh event and for the avatar upload.
     */
    private UserOP mUserOP;
    /**
     * Last chosen avatar file; null when the picker returned no compressed path.
     */
    private File file;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so no events reach this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment4_layout;
    }

    @Override
    public void init() {
        // Registering a sticky subscriber delivers the last sticky EventBusMsgBean at once, if one
        // was posted with postSticky.
        EventBus.getDefault().register(this);
        mUserOP = new UserOP(getContext(), this);
        mUserOP.GetUserInfo();
    }

    /**
     * Runs on the main thread. onResume posts from the main thread, so the refresh request starts
     * inside that post call. Only 刷新用户信息 is acted on.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public void EventBus(EventBusMsgBean busMsgBean) {
        switch (busMsgBean.getmEnumStatus()) {
            case 刷新用户信息:
                mUserOP.GetUserInfo();
                break;
        }
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bean = (BindingViewBean) object;
        switch (bean.getmEnumStatus()) {
            case 加载基础数据:
                // Stored on MainActivity so that initSetView and the tv_owner click read the same
                // data; initSetView must run after this assignment.
                MainActivity.mUserDataBean = ((GetUserInfoBean) bean.getBean()).getData();
                initSetView();
                break;
        }
    }

    private void initSetView() {
        GetUserInfoBean.DataBean.BasicBean mBasicBean = MainActivity.mUserDataBean.getBasic();
        // The avatar is drawn circle-cropped, matching the local preview shown after a new pick.
        Glide.with(this).load(MainActivity.mUserDataBean.getBasic().getHead_pic()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserhead);
        tvNickname.setText(mBasicBean.getNickname());
        String certStatusName = "";
        // Maps cert_status to icons and label. 0 and 3 show the authentication icon, which leads
        // to PersonalApproveActivity, with a gray VIP icon. 1 hides it and shows the colored VIP
        // icon. 2 hides it and keeps the gray icon. Any other value leaves an empty label and the
        // icons as they were.
        switch (mBasicBean.getCert_status()) {
            case 0:
                ivAuthentication.setVisibility(View.VISIBLE);
                ivVipNo.setImageResource(R.mipmap.ico_vip_gray);
                certStatusName = "未认证";
                break;
            case 1:
                ivAuthentication.setVisibility(View.GONE);
                ivVipNo.setImageResource(R.mipmap.ico_vip);
                certStatusName = "认证成功";
                break;
            case 2:
                ivAuthentication.setVisibility(View.GONE);
                ivVipNo.setImageResource(R.mipmap.ico_vip_gray);
                certStatusName = "认证中";
                break;
            case 3:
                ivAuthentication.setVisibility(View.VISIBLE);
                ivVipNo.setImageResource(R.mipmap.ico_vip_gray);
                certStatusName = "认证失败";
                break;
        }
        tvTypename.setText(certStatusName);
        // Appending "" hands setText a String; if a getter returns an int, passing it alone would
        // be read as a resource id.
        tvNumber1.setText(mBasicBean.getPay_points() + "");
        tvNumber2.setText(mBasicBean.getInvite_count() + "");
        tvNumber3.setText(mBasicBean.getMessage_count() + "");
        tvNumber4.setText(mBasicBean.getCoupon_count() + "");

        // Each order badge shows its count only when the count is above zero; e.g. not_pay_count 3
        // shows "3", while 0 hides the badge.
        if (mBasicBean.getNot_pay_count() > 0) {
            tvMenuNumber1.setText(mBasicBean.getNot_pay_count() + "");
            tvMenuNumber1.setVisibility(View.VISIBLE);
        } else {
            tvMenuNumber1.setVisibility(View.GONE);
        }
        if (mBasicBean.getNot_check_count() > 0) {
            tvMenuNumber2.setText(mBasicBean.getNot_check_count() + "");
            tvMenuNumber2.setVisibility(View.VISIBLE);
        } else {
            tvMenuNumber2.setVisibility(View.GONE);
        }
        if (mBasicBean.getNot_pick_up_count() > 0) {
            tvMenuNumber3.setText(mBasicBean.getNot_pick_up_count() + "");
            tvMenuNumber3.setVisibility(View.VISIBLE);
        } else {
            tvMenuNumber3.setVisibility(View.GONE);
        }
        if (mBasicBean.getOngoing_count() > 0) {
            tvMenuNumber4.setText(mBasicBean.getOngoing_count() + "");
            tvMenuNumber4.setVisibility(View.VISIBLE);
        } else {
            tvMenuNumber4.setVisibility(View.GONE);
        }
        if (mBasicBean.getAfter_sale_count() > 0) {
            tvMenuNumber5.setText(mBasicBean.getAfter_sale_count() + "");
            tvMenuNumber5.setVisibility(View.VISIBLE);
        } else {
            tvMenuNumber5.setVisibility(View.GONE);
        }

        //车主

        if (mBasicBean.isIs_car_owner()) {
            tvOwner.setText("切换成车主");
        } else {
            tvOwner.setText("我想成为车主");
        }
    }


    /**
     * The "type" extra picks the order list: ll_order_all sends 0, and ll_order_1 to ll_order_5
     * send 1 to 5. tv_home_msg and ll_number_3 both open MyMessageActivity.
     */
    @OnClick({R.id.tv_home_msg, R.id.iv_userhead, R.id.tv_nickname, R.id.iv_authentication, R.id.ll_number_1, R.id.ll_number_2,
            R.id.ll_number_3, R.id.ll_number_4, R.id.tv_owner, R.id.ll_order_all, R.id.ll_my_setting, R.id.ll_balance,
            R.id.ll_help_center, R.id.ll_order_1, R.id.ll_order_2, R.id.ll_order_3, R.id.ll_order_4, R.id.ll_order_5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home_msg:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.iv_authentication:
                startActivity(new Intent(getActivity(), PersonalApproveActivity.class));
                break;
            case R.id.iv_userhead:
                initSelectPhoto();
                break;
            case R.id.ll_my_setting:
                startActivity(new Intent(getActivity(), AccountSettingsActivity.class));
                break;
            case R.id.ll_balance:
                startActivity(new Intent(getActivity(), MyBalanceActivity.class));
                break;
            case R.id.ll_number_1:
                startActivity(new Intent(getActivity(), MyIntegralActivity.class));
                break;
            case R.id.ll_number_2:
                startActivity(new Intent(getActivity(), MyInvitationActivity.class));
                break;
            case R.id.ll_number_3:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.ll_number_4:
                startActivity(new Intent(getActivity(), MyCouponsActivity.class));
                break;
            case R.id.ll_order_1:
                Intent mOrder1Intent = new Intent(getActivity(), MyAllOrderActivity.class);
                mOrder1Intent.putExtra("type", 1);
                startActivity(mOrder1Intent);
                break;
            case R.id.ll_order_2:
                Intent mOrder2Intent = new Intent(getActivity(), MyAllOrderActivity.class);
                mOrder2Intent.putExtra("type", 2);
                startActivity(mOrder2Intent);
                break;
            case R.id.ll_order_3:
                Intent mOrder3Intent = new Intent(getActivity(), MyAllOrderActivity.class);
                mOrder3Intent.putExtra("type", 3);
                startActivity(mOrder3Intent);
                break;
            case R.id.ll_order_4:
                Intent mOrder4Intent = new Intent(getActivity(), MyAllOrderActivity.class);
                mOrder4Intent.putExtra("type", 4);
                startActivity(mOrder4Intent);
                break;
            case R.id.ll_order_5:
                Intent mOrder5Intent = new Intent(getActivity(), MyAllOrderActivity.class);
                mOrder5Intent.putExtra("type", 5);
                startActivity(mOrder5Intent);
                break;
            case R.id.ll_order_all:
                Intent mOrderAllIntent = new Intent(getActivity(), MyAllOrderActivity.class);
                mOrderAllIntent.putExtra("type", 0);
                startActivity(mOrderAllIntent);
                break;
            case R.id.ll_help_center:
                startActivity(new Intent(getActivity(), HelpCenterActivity.class));
                break;
            case R.id.tv_owner:
                // Reads the shared user data, so it needs a completed info load. Owners trigger a
                // mode switch by event; all other users go to certification.
                if (MainActivity.mUserDataBean.getBasic().isIs_car_owner()) {
                    // Carries no payload; the switch is left to whichever subscriber handles
                    // 切换到车主版.
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.切换到车主版, null));
                } else {
                    Intent mIntent = new Intent(getActivity(), OwnerInformationCertificationActivity.class);
                    mIntent.putExtra("type", 1);
                    startActivity(mIntent);
                }
                break;
        }
    }

    private void initSelectPhoto() {
        // Picks a single image, with a 1:1 crop at 400 by 400 and compression; the choice comes
        // back to onActivityResult under FinalParameter.INTHEADPORTRAIT.
        PictureSelector.create(ModuleDFragment.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(3)// 每行显示个数int
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .selectionMode(PictureConfig.SINGLE) // 单选
                .previewImage(true)// 预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪框
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(400, 400)// 裁剪宽高，设置如果大于图片本身宽高则无效
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(FinalParameter.INTHEADPORTRAIT);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code and changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case FinalParameter.INTHEADPORTRAIT:
                    // Selection is single, so only the first item is read, and only a cropped
                    // result is used.
                    if (images.get(0).isCut()) {
                        // Uses the compressed file; without a compress path, file is null and the
                        // user is asked to pick an avatar.
                        file = images.get(0).getCompressPath() == null ? null : new File(images.get(0).getCompressPath());
                        if (file == null) {
                            Toasty.normal(getContext(), "请选择头像").show();
                        } else if (!MainActivity.mToken.isEmpty()) {
                            // Uploads only when a token is present.
                            mUserOP.EditUserInfo(MainActivity.mToken, null, file);
                        }
                        // Shows the picked file at once, without waiting for the upload result.
                        Glide.with(this).load(file).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserhead);
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting here reaches this fragment's own subscriber, which reloads the user info; with
        // an empty token no request is made.
        if (!MainActivity.mToken.isEmpty()) {
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户信息, null));
        }

    }
}
