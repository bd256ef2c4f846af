/*
 * Hosts the app's bottom-tab home screen: MainPresenterImpl switches content for the selected
 * index, while this class keeps the login token, the user type and the status bar in step. Setup
 * in init registers for EventBus, publishes the activity and window through static fields,
 * restores or saves the token, asks for permissions and builds the tab arrays; with a token, it
 * also applies the saved user type. The user type, owner or member, decides whether tab 2 or the
 * car tab is shown and which index tab 4 uses. It is stored under UserCarType and can be switched
 * later by sticky EventBus messages. Back presses go to the presenter's onExit.
 */
package com.quavifen.letuzuche;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.GetUserInfoBean;
import com.quavifen.letuzuche.presenter.main.MainPresenterImpl;
import com.quavifen.letuzuche.view.userModule.activity.LoginActivity;
import com.orhanobut.logger.Logger;

import common.base.InitApplication;
import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;
import common.base.operationHelper.Bean.EventBusMsgBean;
import common.tool.Loggers;
import common.tool.PubMethod;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    public static MainActivity mActivity;
    public static Window mWindow;
    private UserOP mUserOP;
    /**
     * An empty token means logged out: tab 4 and the car tab then open LoginActivity, and no user
     * info is fetched.
     */
    public static String mToken = "";
    public static GetUserInfoBean.DataBean mUserDataBean;
    private MainPresenterImpl mImpl;
    //Fragment
    private FragmentManager mFragmentManager;
    @BindView(R.id.fl_main)
    FrameLayout flMain;

    //TabContainer布局
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.ll_tab_car)
    LinearLayout llTabCar;
    //tabTv
    @BindView(R.id.tv_ico1)
    TextView tvIco1;
    @BindView(R.id.tv_ico2)
    TextView tvIco2;
    @BindView(R.id.tv_ico3)
    TextView tvIco3;
    @BindView(R.id.tv_ico4)
    TextView tvIco4;
    @BindView(R.id.tv_ico_car)
    TextView tvIcoCar;

    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.tv_name_car)
    TextView tvNameCar;

    private long mExitTime;
    private TextView[] tvIco;
    private TextView[] tvName;
    /**
     * Indexes passed to the presenter: 0 to 2 for tabs 1 to 3, 3 for tab 4 as member, 4 for the
     * car tab, 5 for tab 4 as owner.
     */
    private int index = 0;  //tab选中
    private boolean isCar;      //true：车主，false：会员

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the subscriber stops receiving events once this
        // screen is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets initSaveToken read the new extras rather than those
        // that first started the activity.
        setIntent(intent);
        initSaveToken();
    }

    private void initSaveToken() {
        int iActionStatus = getIntent().getIntExtra("ActionStatus", 0);
        Logger.i("iActionStatus=" + iActionStatus);
        // ActionStatus 1 means the intent brings a fresh token, which is stored; any other value,
        // or none since the default is 0, falls back to the stored token.
        if (iActionStatus == 1) {
            mToken = getIntent().getStringExtra("token");
            PubMethod.SharedPreferences(this, "token", mToken);
        } else {
            mToken = PubMethod.SharedPreferences(this, "token", "#read");
        }
        // Only whether a token exists is logged, never the token itself.
        Logger.d("mToken=" + (mToken == null || mToken.isEmpty() ? "" : "***"));
        if (!mToken.isEmpty()) {
            // The user info reply comes back through initBindingView, which keeps it in
            // mUserDataBean.
            mUserOP.GetUserInfo();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_main_fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void init() {
        mActivity = this;
        EventBus.getDefault().register(this);
        mWindow = window;
        mUserOP = new UserOP(this, this);

        // Only the exact stored string 1 means owner; any other value leaves the member layout.
        isCar = (PubMethod.SharedPreferences(this, "UserCarType", "#read").equals("1"));//车主或会员

        // Runs after mUserOP is created because a non-empty token triggers GetUserInfo on it.
        initSaveToken();

        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above these are requested with code 123; onRequestPermissionsResult
            // only defers to super, so the outcome changes nothing in this class.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS}, 123);
        }
        // Coarse location is checked separately, on every API level, and requested with code 1001
        // only when not yet granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {//检查权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1001);//申请权限
        }
        InitApplication.getInstances().init(this);
        // Array positions follow the tabs: 0 to 3 for tabs 1 to 4 and 4 for the car tab, so
        // position 3 is tab 4.
        tvIco = new TextView[]{tvIco1, tvIco2, tvIco3, tvIco4, tvIcoCar};
        tvName = new TextView[]{tvName1, tvName2, tvName3, tvName4, tvNameCar};

        mFragmentManager = getSupportFragmentManager();
        mImpl = new MainPresenterImpl(this, mFragmentManager, tvIco, tvName);
        mImpl.initTabClick(index);

        // The member layout is the default; the saved owner layout is applied only when a token
        // exists.
        llTab2.setVisibility(View.VISIBLE);//设置会员
        llTabCar.setVisibility(View.GONE);//设置车主
        if (!mToken.isEmpty()) {
            // This also re-selects tab 4 at index 3 or 5, overriding the index 0 chosen just
            // above.
            initUpdateCarTypeUI(isCar);//切换导航栏
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab1:
                index = 0;
                mImpl.initTabClick(index);
                // Tabs 1 to 3 use a white status bar with true passed for light mode, while tab 4
                // and the car tab use the titled color with false.
                window.setStatusBarColor(activity.getResources().getColor(R.color.white));      //顶部栏颜色
                setAndroidNativeLightStatusBar(activity, true);
                break;
            case R.id.ll_tab2:
                index = 1;
                mImpl.initTabClick(index);
                window.setStatusBarColor(activity.getResources().getColor(R.color.white));      //顶部栏颜色
                setAndroidNativeLightStatusBar(activity, true);
                break;
            case R.id.ll_tab3:
                index = 2;
                mImpl.initTabClick(index);
                window.setStatusBarColor(activity.getResources().getColor(R.color.white));      //顶部栏颜色
                setAndroidNativeLightStatusBar(activity, true);
                // Tab 3 posts a refresh request for its content on every selection.
                EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新资讯, null));
                break;
            case R.id.ll_tab4:
                if (mToken.isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // A user info refresh is requested before the tab switch.
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户信息, null));
                    if (isCar) {
                        // As owner, tab 4 maps to index 5, and its icon and name are colored by
                        // hand after initTabClick runs.
                        index = 5;
                        mImpl.initTabClick(index);
                        tvIco[3].setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                        tvName[3].setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                    } else {
                        index = 3;
                        mImpl.initTabClick(index);
                    }
                    window.setStatusBarColor(activity.getResources().getColor(R.color.titled));      //顶部栏颜色
                    setAndroidNativeLightStatusBar(activity, false);
                }
                break;
            case R.id.ll_tab_car:
                if (mToken.isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    index = 4;
                    mImpl.initTabClick(index);
                    window.setStatusBarColor(activity.getResources().getColor(R.color.titled));      //顶部栏颜色
                    setAndroidNativeLightStatusBar(activity, false);
                }
                break;
            default:
                // Reached only if a view outside the five tab ids is wired to this handler.
                Loggers.e("Error:选中异常，请检查！");
        }
    }

    @Override
    protected void onPause() {
        /**
         * JPush Stats Api.
         */
        JPushInterface.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        /**
         * JPush Stats Api.
         */
        JPushInterface.onResume(this);
        super.onResume();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Every back key event is consumed, but onExit runs only on the first key-down, so
            // holding the key or releasing it does not call it again.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                mImpl.onExit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bean = (BindingViewBean) object;
        // Only the base data result is used; it carries the user info requested in initSaveToken.
        switch (bean.getmEnumStatus()) {
            case 加载基础数据:
                mUserDataBean = ((GetUserInfoBean) bean.getBean()).getData();
                break;
            default:
                break;
        }
    }

    @Override
    public void initLoadEnd() {
    }

    /**
     * Being sticky, the latest posted switch message is also delivered on registration; it runs on
     * the main thread because it changes views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void Event(EventBusMsgBean busMsgBean) {
        switch (busMsgBean.getmEnumStatus()) {
            case 切换到车主版:
                isCar = true;
                initUpdateCarTypeUI(isCar);//切换导航栏
                break;
            case 切换到会员版:
                isCar = false;
                initUpdateCarTypeUI(isCar);
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)//切换导航栏
    private void initUpdateCarTypeUI(boolean isCarOwner) {
        if (isCarOwner) {
            PubMethod.SharedPreferences(this, "UserCarType", "1");
            llTab2.setVisibility(View.GONE);
            llTabCar.setVisibility(View.VISIBLE);
            index = 5;
            mImpl.initTabClick(index);
            tvIco[3].setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            tvName[3].setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        } else {
            PubMethod.SharedPreferences(this, "UserCarType", "0");
            llTab2.setVisibility(View.VISIBLE);
            llTabCar.setVisibility(View.GONE);
            index = 3;
            mImpl.initTabClick(index);
        }
        EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户信息, null));
        window.setStatusBarColor(activity.getResources().getColor(R.color.titled));      //顶部栏颜色
        setAndroidNativeLightStatusBar(activity, false);
    }
}
