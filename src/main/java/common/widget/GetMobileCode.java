/*
 * Sends an SMS code request as soon as it is constructed. When the server answers with errcode 1,
 * it disables the given TextView and counts down 60 seconds on it, then restores the original text
 * and enables it again. CurrencyOP calls back through the ViewInterface methods, and here only
 * initBindingView acts.
 */
package common.widget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.quavifen.letuzuche.operation.CurrencyOP;

import org.json.JSONException;
import org.json.JSONObject;

import common.base.interfaces.ViewInterface;

/**
 * 获取短信验证码：构造时即发送，发送成功后在按钮上倒计时 60 秒，期间按钮不可点。
 * CurrencyOP.GetSmsCode 在发送成功时把服务器返回的原始 JSON 字符串交给 initBindingView，
 * 所以这里自己实现 ViewInterface。
 */
public class GetMobileCode implements ViewInterface {
    private static final long COUNT_DOWN_MILLIS = 60 * 1000;

    private TextView mTextView;
    private CharSequence mText;
    private CountDownTimer mTimer;

    /**
     * @param scene 验证码场景（更换手机号为 3）
     * @param flag  该场景下的第几步（1 当前手机号，2 新手机号）
     */
    public GetMobileCode(Activity activity, TextView textView, int scene, String mobile, int flag) {
        mTextView = textView;
        // The text is captured before any countdown changes it, so onFinish can put it back.
        mText = textView.getText();
        new CurrencyOP(activity, this).GetSmsCode(mobile, flag, scene);
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object result) {
        // 倒计时只开一次
        if (mTimer != null) {
            return;
        }
        int errcode;
        try {
            errcode = new JSONObject((String) result).getInt("errcode");
        } catch (JSONException e) {
            // Unparseable JSON or a missing errcode is treated as 0, so no countdown starts.
            errcode = 0;
        }
        if (errcode != 1) {
            return;
        }
        // 倒计时期间不能重复获取
        mTextView.setEnabled(false);
        mTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms left shows as 59.
                mTextView.setText((millisUntilFinished / 1000) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                mTextView.setText(mText);
                mTextView.setEnabled(true);
            }
        };
        mTimer.start();
    }
}
