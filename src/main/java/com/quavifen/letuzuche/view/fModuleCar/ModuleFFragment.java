/*
 * Shows the car owner's personal page: avatar, nickname, phone, balance, certification state and
 * order-count badges, with links to messages, orders, balance, invitations, help and settings.
 * init registers on the default EventBus, creates a UserOP and requests user info. initBindingView
 * stores a 加载基础数据 result in the static MainActivity.mUserDataBean and redraws through initSetView.
 * Each onResume with a non-empty MainActivity.mToken posts 刷新用户信息, which the fragment's own
 * subscriber turns into another GetUserInfo call. Tapping the avatar opens a cropping image picker
 * whose result is shown and uploaded through UserOP.EditUserInfo.
 */
package com.quavifen.letuzuche.view.fModuleCar;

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
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.GetUserInfoBean;
import com.quavifen.letuzuche.view.dModule.activity.AccountSettingsActivity;
import com.quavifen.letuzuche.view.dModule.activity.HelpCenterActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyBalanceActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyInvitationActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyMessageActivity;
import com.quavifen.letuzuche.view.dModule.activity.OwnerInformationCertificationActivity;
import com.quavifen.letuzuche.view.fModuleCar.activity.MyOwnerOrderActivity;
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

@SuppressLint("ValidFragment")
public class ModuleFFragment extends BaseFragment {

    //选择头像的请求码
    private static final int REQUEST_CODE_HEAD_PIC = 1010;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_home_msg)
    ImageView tvHomeMsg;
    @BindView(R.id.tv_number_msg)
    TextView tvNumberMsg;
    @BindView(R.id.iv_userhead)
    ImageView ivUserhead;
    @BindView(R.id.iv_authentication)
    ImageView ivAuthentication;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.iv_vip_no)
    ImageView ivVipNo;
    @BindView(R.id.tv_typename)
    TextView tvTypename;
    @BindView(R.id.ll_vip_no)
    LinearLayout llVipNo;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.ll_owner_balance)
    LinearLayout llOwnerBalance;
    @BindView(R.id.ll_order_1)
    LinearLayout llOrder1;
    @BindView(R.id.tv_menu_number1)
    TextView tvMenuNumber1;
    @BindView(R.id.ll_order_2)
    LinearLayout llOrder2;
    @BindView(R.id.tv_menu_number2)
    TextView tvMenuNumber2;
    @BindView(R.id.ll_order_3)
    LinearLayout llOrder3;
    @BindView(R.id.tv_menu_number3)
    TextView tvMenuNumber3;
    @BindView(R.id.ll_order_4)
    LinearLayout llOrder4;
    @BindView(R.id.tv_menu_number4)
    TextView tvMenuNumber4;
    @BindView(R.id.ll_order_all)
    LinearLayout llOrderAll;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.ll_help_center)
    LinearLayout llHelpCenter;
    @BindView(R.id.ll_my_setting)
    LinearLayout llMySetting;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;


    /**
     * Created in init and used for both the user-info request and the avatar upload, so init must
     * have run before onActivityResult or the 刷新用户信息 handler touch it.
     */
    private UserOP mUserOP;
    private File file;//头像文件

    @Override
    public int setLayout() {
        return R.layout.fragment6_layout;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in init; unregistering here keeps the default bus from
        // delivering events to a destroyed fragment and from holding a reference to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init() {
        // Registration must happen before onResume posts 刷新用户信息, or this fragment's own handler
        // misses that refresh.
        EventBus.getDefault().register(this);

        mUserOP = new UserOP(getContext(), this);
        // Fetches fresh data, while initSetView below immediately draws whatever
        // MainActivity.mUserDataBean already holds from an earlier load.
        mUserOP.GetUserInfo();

        initSetView();
    }

    /***
     * 用用户数据填充界面
     */
    private void initSetView() {

        // If any part is missing (user data, basic info or owner info), the method returns early
        // and leaves the views as they were, so nothing is drawn until all three are present.
        if (MainActivity.mUserDataBean == null) return;

        GetUserInfoBean.DataBean.BasicBean mBasicBean = MainActivity.mUserDataBean.getBasic();
        if (mBasicBean == null) return;

        GetUserInfoBean.DataBean.CarOwnerBean mCarOwnerBean = MainActivity.mUserDataBean.getCar_owner();
        if (mCarOwnerBean == null) return;

        Glide.with(this).load(MainActivity.mUserDataBean.getBasic().getHead_pic())
                .apply(new RequestOptions().bitmapTransform(new CircleCrop())).into(ivUserhead);

        tvNickname.setText(mBasicBean.getNickname());
        tvMobile.setText(mBasicBean.getMobile());
        tvMyBalance.setText(mBasicBean.getUser_money());

        // Car status values 0 to 3 each set the authentication icon's visibility, the VIP icon and
        // the label. The authentication entry is visible only for 0 and 3. Any other value leaves
        // both icons untouched and the label blank.
        String statusMsg = "";
        switch (mCarOwnerBean.getCar_status()) {
            case 0:
                ivAuthentication.setVisibility(View.VISIBLE);
                ivVipNo.setImageResource(R.mipmap.ico_vip_gray);
                statusMsg = "未认证";
                break;
            case 1:
                ivAuthentication.setVisibility(View.GONE);
                ivVipNo.setImageResource(R.mipmap.ico_vip);
                statusMsg = "认证成功";
                break;
            case 2:
                ivAuthentication.setVisibility(View.GONE);
                ivVipNo.setImageResource(R.mipmap.ico_vip_gray);
                statusMsg = "认证中";
                break;
            case 3:
                ivAuthentication.setVisibility(View.VISIBLE);
                ivVipNo.setImageResource(R.mipmap.ico_vip_gray);
                statusMsg = "认证失败";
                break;
        }
        tvTypename.setText(statusMsg);


        // Every badge follows one pattern: a count above zero shows its number (for example, 3
        // becomes the text "3"), and zero or a negative count hides the badge.
        if (mBasicBean.getMessage_count() > 0) {
            tvNumberMsg.setText(mBasicBean.getMessage_count() + "");
            tvNumberMsg.setVisibility(View.VISIBLE);
        } else {
            tvNumberMsg.setVisibility(View.GONE);
        }

        // Badges 1 to 4 show, in order, the not_check, not_pick_up, ongoing and after_sale counts.
        if (mCarOwnerBean.getNot_check_count() > 0) {
            tvMenuNumber1.setText(mCarOwnerBean.getNot_check_count() + "");
            tvMenuNumber1.setVisibility(View.VISIBLE);
        } else {
            tvMenuNumber1.setVisibility(View.GONE);
        }

        if (mCarOwnerBean.getNot_pick_up_count() > 0) {
            tvMenuNumber2.setText(mCarOwnerBean.getNot_pick_up_count() + "");
            tvMenuNumber2.setVisibility(View.VISIBLE);
        } else {
            tvMenuNumber2.setVisibility(View.GONE);
        }

        if (mCarOwnerBean.getOngoing_count() > 0) {
            tvMenuNumber3.setText(mCarOwnerBean.getOngoing_count() + "");
            tvMenuNumber3.setVisibility(View.VISIBLE);
        } else {
            tvMenuNumber3.setVisibility(View.GONE);
        }

        if (mCarOwnerBean.getAfter_sale_count() > 0) {
            tvMenuNumber4.setText(mCarOwnerBean.getAfter_sale_count() + "");
            tvMenuNumber4.setVisibility(View.VISIBLE);
        } else {
            tvMenuNumber4.setVisibility(View.GONE);
        }
    }

    @Override
    public void initBindingView(Object object) {
        // Throws ClassCastException if handed anything but a BindingViewBean. Only the 加载基础数据
        // status is handled, and any other status is ignored.
        BindingViewBean mBindingViewBean = (BindingViewBean) object;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                GetUserInfoBean mGetUserInfoBean = (GetUserInfoBean) mBindingViewBean.getBean();
                // Overwrites the static shared user data, so other screens reading
                // MainActivity.mUserDataBean see this response too.
                MainActivity.mUserDataBean = mGetUserInfoBean.getData();
                initSetView();
                break;
        }
    }

    @OnClick({R.id.tv_home_msg, R.id.iv_userhead, R.id.iv_authentication, R.id.tv_owner, R.id.ll_owner_balance
            , R.id.ll_order_1, R.id.ll_order_2, R.id.ll_order_3, R.id.ll_order_4, R.id.ll_order_all, R.id.ll_invite
            , R.id.ll_help_center, R.id.ll_my_setting, R.id.ll_balance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home_msg:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.iv_userhead:
                initSelectPhoto();
                break;
            case R.id.iv_authentication:
                startActivity(new Intent(getActivity(), OwnerInformationCertificationActivity.class));
                break;
            case R.id.tv_owner:
                // Does not navigate; it posts 切换到会员版 with a null payload for whichever subscriber
                // handles switching versions.
                EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.切换到会员版, null));
                break;
            case R.id.ll_owner_balance:
                // ll_owner_balance and ll_balance both open MyBalanceActivity.
                startActivity(new Intent(getActivity(), MyBalanceActivity.class));
                break;
            case R.id.ll_order_1:
                // MyOwnerOrderActivity receives the int extra "type": ll_order_1 to ll_order_4
                // send 1 to 4, and ll_order_all sends 0.
                Intent mIntentToConfirm = new Intent(getActivity(), MyOwnerOrderActivity.class);
                mIntentToConfirm.putExtra("type", 1);
                startActivity(mIntentToConfirm);
                break;
            case R.id.ll_order_2:
                Intent mIntentToHandOver = new Intent(getActivity(), MyOwnerOrderActivity.class);
                mIntentToHandOver.putExtra("type", 2);
                startActivity(mIntentToHandOver);
                break;
            case R.id.ll_order_3:
                Intent mIntentOngoing = new Intent(getActivity(), MyOwnerOrderActivity.class);
                mIntentOngoing.putExtra("type", 3);
                startActivity(mIntentOngoing);
                break;
            case R.id.ll_order_4:
                Intent mIntentAfterSale = new Intent(getActivity(), MyOwnerOrderActivity.class);
                mIntentAfterSale.putExtra("type", 4);
                startActivity(mIntentAfterSale);
                break;
            case R.id.ll_order_all:
                Intent mIntentAll = new Intent(getActivity(), MyOwnerOrderActivity.class);
                mIntentAll.putExtra("type", 0);
                startActivity(mIntentAll);
                break;
            case R.id.ll_invite:
                startActivity(new Intent(getActivity(), MyInvitationActivity.class));
                break;
            case R.id.ll_help_center:
                startActivity(new Intent(getActivity(), HelpCenterActivity.class));
                break;
            case R.id.ll_my_setting:
                startActivity(new Intent(getActivity(), AccountSettingsActivity.class));
                break;
            case R.id.ll_balance:
                startActivity(new Intent(getActivity(), MyBalanceActivity.class));
                break;

        }
    }

    /****
     * 选择相册
     */
    private void initSelectPhoto() {
        // Opens a single-image gallery with a camera entry and GIFs excluded. It crops to a 1:1
        // square at 400x400 and compresses the result. The choice comes back to onActivityResult
        // tagged with REQUEST_CODE_HEAD_PIC.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .hideBottomControls(true)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)//是否裁剪
                .showCropFrame(true)//showCropFrame(true)有框
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .compress(true)
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(50)
                .synOrAsy(true)
                .cropWH(400, 400)// 裁剪宽高
                .scaleEnabled(true)
                .forResult(REQUEST_CODE_HEAD_PIC);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (requestCode == REQUEST_CODE_HEAD_PIC) {
                // Only the first selected item is used, and only when it was cropped. Its
                // compressed path becomes the upload file, and a null path shows a prompt toast
                // instead of uploading.
                if (selectList.get(0).isCut()) {
                    file = selectList.get(0).getCompressPath() == null ? null : new File(selectList.get(0).getCompressPath());
                    if (file == null) {
                        Toasty.normal(getContext(), "请选择头像").show();
                    } else if (!MainActivity.mToken.isEmpty()) {
                        // The upload runs only with a non-empty token; null goes as the second
                        // argument and the file as the third.
                        mUserOP.EditUserInfo(MainActivity.mToken, null, file);
                    }

                    // The preview is loaded with file in every cropped case, whether or not an
                    // upload was sent.
                    Glide.with(this).load(file).apply(new RequestOptions().bitmapTransform(new CircleCrop())).into(ivUserhead);
                }
            }
        }
    }


    /**
     * sticky = true also delivers the most recent sticky EventBusMsgBean at registration, while
     * the posts from onResume are plain posts. ThreadMode.MAIN keeps the GetUserInfo call on the
     * UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void EventBus(EventBusMsgBean busMsgBean) {
        // Only 刷新用户信息 is handled; other statuses on the shared bus pass through ignored.
        switch (busMsgBean.getmEnumStatus()) {
            case 刷新用户信息:
                mUserOP.GetUserInfo();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //onResume  加载会员用户数据
        if (!MainActivity.mToken.isEmpty()) {
            // Posting on the bus reaches every registered 刷新用户信息 subscriber, this fragment
            // included. A main-thread post to a MAIN-mode subscriber runs its handler before post
            // returns. No post happens while the token is empty.
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户信息, null));
        }
    }

}
