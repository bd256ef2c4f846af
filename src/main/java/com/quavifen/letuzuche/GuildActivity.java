/*
 * Shows a fullscreen, three-page welcome banner the first time a given app version is opened, and
 * otherwise skips it. The skip path compares the current version code with the value stored under
 * firstInIdentifying. With a saved mobile and password it logs in through UserOP, whose callbacks
 * land in this class; without them it opens MainActivity and finishes. initLoadEnd then hands over
 * to SplashPresenterImpl, and initBindingView saves the returned token.
 */
package com.quavifen.letuzuche;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.quavifen.letuzuche.presenter.guild.NetImageHolderView;
import com.quavifen.letuzuche.presenter.guild.NhvBean;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.UserLoginBean;
import com.quavifen.letuzuche.presenter.splash.SplashPresenterImpl;

import common.base.interfaces.ViewInterface;
import common.base.operationHelper.Bean.BindingViewBean;

import common.tool.Loggers;
import common.tool.PUB;
import common.tool.PubMethod;

import java.util.ArrayList;
import java.util.List;

public class GuildActivity extends AppCompatActivity implements ViewInterface {
    @BindView(R.id.wellcome_convenient)
    ConvenientBanner wellcomeConvenient;
    private String versionCode;
    private String firstInIdentifying;                  //APP首次识别
    private Dialog selectorDialog;                  //弹窗
    private List<NhvBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, which Android enforces by
        // throwing otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//内容全屏显示
        setContentView(R.layout.activity_guild);
        // Binding must follow setContentView so the banner view exists to be found.
        ButterKnife.bind(this);
        try {
            init();
        } catch (Exception ex) {
            Loggers.e(ex.toString());
        }
    }


    private void init() {
        try {
            versionCode = PUB.getVersionCode(this);
        } catch (Exception ex) {
            Loggers.e(ex.toString());
        }
        firstInIdentifying = PUB.SharedPreferences(this, "firstInIdentifying", "#read");
        // The guide appears whenever the stored value differs from the current version code,
        // including when nothing matching is stored yet.
        if (versionCode.equals(firstInIdentifying)) {    //当前版本已进入过APP，跳过引导页
            String login_mobile = PUB.SharedPreferences(getApplicationContext(), "login_mobile", "#read");
            String login_password = PUB.SharedPreferences(getApplicationContext(), "login_password", "#read");
            // Auto-login needs both values; if either is empty the user goes straight to
            // MainActivity.
            if (!TextUtils.isEmpty(login_mobile) && !TextUtils.isEmpty(login_password)) {
                initLogin(login_mobile, login_password);
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                // Finishing removes this screen so Back from MainActivity does not return to it.
                finish();
            }
        } else {
            initPageView();
        }
    }


    //跳转到欢迎页
    private void initPageView() {
        // Three pages numbered 1 to 3, each with one image resource; list order is page order.
        mList = new ArrayList<>();
        mList.add(new NhvBean(1, R.mipmap.ico_left));
        mList.add(new NhvBean(2, R.mipmap.ic_launcher));
        mList.add(new NhvBean(3, R.mipmap.ico_right));

        //自定义你的Holder，实现更多复杂的界面，不一定是图片翻页，其他任何控件翻页亦可。
        wellcomeConvenient.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View view) {
                        // Each page holder receives the current version code and the banner itself
                        // as well as the activity.
                        return new NetImageHolderView(view, GuildActivity.this, versionCode, wellcomeConvenient);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_guild;
                    }
                }, mList)
                .setPageIndicator(new int[]{R.drawable.banner_shape_unselect, R.drawable.banner_shape_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true);
        //设置参数
        wellcomeConvenient.setCanLoop(false);//设置不能循环滚动
    }

    //用保存的手机号和密码自动登录，成功与否都进入首页
    private void initLogin(String mobile, String password) {
        // Passing this as the ViewInterface routes the login's start, result and end callbacks
        // back to the three methods below.
        new UserOP(this, this).UserLogin(mobile, password);
    }

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
        new SplashPresenterImpl().startMainActivity(this);
    }

    @Override
    public void initBindingView(Object object) {
        // Assumes the callback object is a BindingViewBean wrapping a UserLoginBean; any other
        // type throws ClassCastException.
        UserLoginBean bean = (UserLoginBean) ((BindingViewBean) object).getBean();
        // Saved under the key token, the same key MainActivity reads when its intent has no
        // ActionStatus of 1.
        PubMethod.SharedPreferences(this, "token", bean.getData().getToken());
    }
}
