/*
 * Screen for editing the user's nickname. init fills the field from MainActivity.mUserDataBean,
 * and the 保存 action sends the new name through UserOP.EditUserInfo. When a 提交 result carries
 * errcode 1, it posts a 刷新用户信息 event on the default EventBus and closes.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.PubStatusBean;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;
import common.base.operationHelper.Bean.EventBusMsgBean;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

public class PersonalInformationActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;

    private UserOP mUserOP;

    @Override
    public int setLayout() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void init() {
        mUserOP = new UserOP(this, this);
        tvTitle.setText("个人信息");
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(R.color.colorAccent));
        // Only getBasic() is null-checked; MainActivity.mUserDataBean itself must be non-null when
        // this screen opens.
        if (MainActivity.mUserDataBean.getBasic() != null) {
            etName.setText(MainActivity.mUserDataBean.getBasic().getNickname());
        }
        // Puts the cursor after the last character of the prefilled name.
        etName.setSelection(etName.getText().length());
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean mBindingViewBean = (BindingViewBean) object;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 提交:
                PubStatusBean mPubStatusBean = (PubStatusBean) mBindingViewBean.getBean();
                // Only errcode 1 refreshes and closes; any other code leaves the screen open with
                // no message.
                if (mPubStatusBean.getErrcode() == 1) {
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户信息, null));
                    finish();
                }
                break;
        }
    }

    /**
     * Both load callbacks are empty, so no loading indicator appears while saving.
     */
    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick({R.id.ll_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_right:
                initSave();
                break;
        }
    }

    /**
     * The name is not trimmed, so "  " passes the empty check and is sent as the nickname.
     */
    private void initSave() {
        String name = etName.getText().toString();
        if (name.equals("")) {
            Toasty.normal(this, "昵称不能为空").show();
        } else {
            // An empty token makes the save do nothing, with no toast. The third argument to
            // EditUserInfo is always null here.
            if (!MainActivity.mToken.equals(""))
                mUserOP.EditUserInfo(MainActivity.mToken, name, null);
        }

    }
}
