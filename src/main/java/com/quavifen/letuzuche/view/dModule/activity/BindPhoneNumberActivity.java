/*
 * Runs the second step of changing the account's phone number. It reads an authkey handed over by
 * ChangePhoneNumberActivity and lets the user request a code for a new number. It then submits the
 * number, the code and the authkey through UserOP.BindMobile with step 2. The reply comes back in
 * initBindingView, where the `第二步` status closes the screen.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.UserOP;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;
import common.widget.GetMobileCode;

import es.dmoral.toasty.Toasty;

public class BindPhoneNumberActivity extends BaseActivity {


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_new_phone_number)
    EditText etNewPhoneNumber;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tv_send_again)
    TextView tvSendAgain;
    @BindView(R.id.tv_confirm_the_change)
    TextView tvConfirmTheChange;
    private UserOP mUserOP;
    private String authkey;

    @Override
    public void init() {
        tvTitle.setText("更换手机号");
        // This is null when the starting Intent carries no "authkey" extra, and it is passed to
        // BindMobile as it is.
        authkey=getIntent().getStringExtra("authkey");
        mUserOP=new UserOP(this,this);
    }

    @Override
    public void initBindingView(Object instance) {
        BindingViewBean mBindingViewBean=(BindingViewBean)instance;
        // Only the `第二步` status is handled; any other status leaves the screen open.
        switch (mBindingViewBean.getmEnumStatus()){
            case 第二步:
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

    @OnClick({R.id.ll_left,  R.id.tv_confirm_the_change,R.id.tv_send_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            // The code is requested for whatever is typed in the new-number field, after trimming,
            // without the 11-character check used on confirm. The final 2 matches the step number
            // later passed to BindMobile.
            case R.id.tv_send_again:
                //重新获取验证码 2
                new GetMobileCode(this,tvSendAgain,3,etNewPhoneNumber.getEditableText().toString().trim(),2);
                break;
            case R.id.tv_confirm_the_change:
                initAction();
                break;
        }
    }

    private void initAction() {
        String newPhoneNumber=etNewPhoneNumber.getEditableText().toString().trim();
        String authCode=etAuthCode.getEditableText().toString().trim();
        // Both checks look at length only. For example, "12345" fails the number check and shows
        // the first toast. The code must trim to exactly 6 characters. When a check fails, nothing
        // is sent.
        if(newPhoneNumber.length()!=11){
            Toasty.normal(this,"手机号码不正确").show();
        }else if(authCode.length()!=6){
            Toasty.normal(this,"验证码不正确").show();
        }else{
            //验证码校验	2
            mUserOP.BindMobile(2,authCode,newPhoneNumber,authkey);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bind_phonebumber;
    }
}
