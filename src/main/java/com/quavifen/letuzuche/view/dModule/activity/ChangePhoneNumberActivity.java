/*
 * Runs the first step of changing the phone number. It shows the current mobile from the static
 * MainActivity.mUserDataBean and lets the user request a code for that number. It sends the code
 * through UserOP.BindMobile with step 1 and no authkey. When the `第一步` status arrives, the bean's
 * data goes into the "authkey" extra for BindPhoneNumberActivity. That screen is started, and this
 * one finishes.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.BindMobileBean;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;
import common.widget.GetMobileCode;

import es.dmoral.toasty.Toasty;

public class ChangePhoneNumberActivity extends BaseActivity {


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.et_authcode)
    EditText etAuthcode;
    @BindView(R.id.tv_sendagain)
    TextView tvSendagain;
    @BindView(R.id.tv_next_page)
    TextView tvNextPage;
    private UserOP mUserOP;


    @Override
    public void init() {
        tvTitle.setText("验证手机号");
        mUserOP = new UserOP(this, this);
        // Reads the shared static user data; mUserDataBean and its basic block must be non-null
        // here, otherwise init throws a NullPointerException.
        tvPhoneNumber.setText(MainActivity.mUserDataBean.getBasic().getMobile());
    }

    @Override
    public void initBindingView(Object instance) {
        BindingViewBean mBindingViewBean = (BindingViewBean) instance;
        switch (mBindingViewBean.getmEnumStatus()) {
            // The returned data string is the key that BindPhoneNumberActivity sends back in step
            // 2. Because this screen finishes right after the start, pressing back on the next
            // screen does not return here.
            case 第一步:
                BindMobileBean bean = (BindMobileBean) mBindingViewBean.getBean();
                Intent intent = new Intent(this, BindPhoneNumberActivity.class);
                intent.putExtra("authkey",bean.getData());
                startActivity(intent);
                finish();
                break;

        }
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick({R.id.ll_left, R.id.tv_next_page, R.id.tv_sendagain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_next_page:
                initAction();
                break;
            // The code is always requested for the stored mobile, never for typed input. The final
            // 1 matches the step number given to BindMobile.
            case R.id.tv_sendagain:
                //重新获取验证码 1
                new GetMobileCode(this,tvSendagain,3,MainActivity.mUserDataBean.getBasic().getMobile(),1);
                break;
        }
    }

    private void initAction() {
        String authCode = etAuthcode.getEditableText().toString().trim();
        // Only length is checked after trimming: " 123456 " passes as "123456", while "12345"
        // shows the toast and sends nothing.
        if (authCode.length() != 6) {
            Toasty.normal(this, "验证码不正确").show();
        } else {
            //验证码校验	1
            String mobile = MainActivity.mUserDataBean.getBasic().getMobile();
            // Step 1 passes null as the authkey; the key only exists once this step's reply
            // delivers it.
            mUserOP.BindMobile(1,authCode,mobile,null);
        }


    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_phonenumber;
    }
}
