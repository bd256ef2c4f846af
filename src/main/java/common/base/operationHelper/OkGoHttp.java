/*
 * Builder-style wrapper around OkGo string requests that expects JSON replies with an int errcode
 * and a string message. Callers set the url with Url, optionally params with HttpParams, then call
 * Get or Post with a listener. A parsed reply goes to onSuccess with errcode and message; bad
 * JSON, listener exceptions and transport errors become onError calls, the last two also logged
 * and toasted. Post also treats errcode -106 as a logout instead of calling the listener.
 */
package common.base.operationHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.view.userModule.activity.LoginActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import common.base.operationHelper.Interface.OkGoHttpListener;
import common.tool.Loggers;
import common.tool.PUB;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class OkGoHttp {
    private Context mContext;
    private String mUrl;
    private HttpParams mParams = null;
    /**
     * Only ever assigned false in the constructor; when true, exceptions from the listener are not
     * caught around onSuccess.
     */
    private boolean isDebug;

    /**
     * The context serves as request tag and toast context, and in Post it is also cast to Activity
     * on errcode -106.
     */
    public OkGoHttp(Context _mContext) {
        mContext = _mContext;
        isDebug = false;
    }

    /**
     * Url and HttpParams return this for chaining and must run before Get or Post; mParams stays
     * null if HttpParams is never called.
     */
    public OkGoHttp Url(String _mUrl) {
        mUrl = _mUrl;
        return this;
    }

    public OkGoHttp HttpParams(HttpParams _mParams) {
        mParams = _mParams;
        return this;
    }

    public void Get(final OkGoHttpListener mOkGoHttpListener) {
        // Tagged with mContext so requests for that context can be cancelled together by tag.
        GetRequest<String> request = OkGo.<String>get(mUrl).tag(mContext);
        request.params(mParams);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body().trim();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // If the reply is not JSON or errcode or message is missing, the listener gets
                    // onError.
                    int errcode = jsonObject.getInt("errcode");
                    String message = jsonObject.getString("message");
                    if (mOkGoHttpListener != null) {
                        if (isDebug) {
                            mOkGoHttpListener.onSuccess(json, errcode, message);
                        } else {
                            // An exception thrown by the listener is turned into onError with its
                            // message, logged with code 1001 and shown as a toast, so one faulty
                            // handler does not escape the callback.
                            try {
                                mOkGoHttpListener.onSuccess(json, errcode, message);
                            } catch (Exception e) {
                                mOkGoHttpListener.onError(e.getMessage());
                                Loggers.e("接口解析或方法异常,识别码1001>>>Url=" + mUrl + " Exception=" + e.toString());
                                Toasty.normal(mContext, "解析异常，请稍候再试！").show();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Reached for an unparsable reply or a missing errcode or message; only the
                    // stack trace is printed and onError is called, with no toast.
                    e.printStackTrace();
                    if (mOkGoHttpListener != null) {
                        mOkGoHttpListener.onError(e.toString());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A null response produces no log, no toast and no listener call.
                if (response != null) {
                    String error = "接口解析或方法异常,识别码1000" +
                            "接口解析或方法异常,识别码1000>>>Url=" + mUrl + " Exception=" + (response.getException() == null ? "null" : response.getException().toString());
                    Loggers.e(error);
                    Toasty.error(mContext, "接口异常，请稍候再试！").show();
                    if (mOkGoHttpListener != null) {
                        mOkGoHttpListener.onError(error);
                    }
                }
            }
        });

    }

    /**
     * Same flow as Get, plus the errcode -106 branch and a different toast text on transport
     * errors.
     */
    public void Post(final OkGoHttpListener mOkGoHttpListener) {
        PostRequest<String> request = OkGo.<String>post(mUrl).tag(mContext);
        request.params(mParams);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body().trim();

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int errcode = jsonObject.getInt("errcode");
                    String message = jsonObject.getString("message");
                    // On -106 the listener is not called: the in-memory token and the saved
                    // "token" preference are emptied, LoginActivity is started and mContext is
                    // cast to Activity and finished, so a non-Activity context throws
                    // ClassCastException here.
                    if (errcode == -106) {
                        Toasty.normal(mContext, message).show();
                        MainActivity.mToken = "";
                        PUB.SharedPreferences(mContext, "token", "");
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        ((Activity) mContext).finish();
                    } else {
                        if (mOkGoHttpListener != null) {
                            if (isDebug) {
                                mOkGoHttpListener.onSuccess(json, errcode, message);
                            } else {
                                try {
                                    mOkGoHttpListener.onSuccess(json, errcode, message);
                                } catch (Exception e) {
                                    mOkGoHttpListener.onError(e.getMessage());
                                    Loggers.e("接口解析或方法异常,识别码1001>>>Url=" + mUrl + " Exception=" + e.toString());
                                    Toasty.normal(mContext, "解析异常，请稍候再试！").show();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mOkGoHttpListener != null) {
                        mOkGoHttpListener.onError(e.toString());
                    }
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null) {
                    String error = "接口解析或方法异常,识别码1000>>>Url=" + mUrl + " Exception=" + (response.getException() == null ? "null" : response.getException().toString());
                    Loggers.e(error);
                    // The toast wording differs from Get's, but the listener still receives the
                    // full error string with url and exception.
                    Toasty.error(mContext, "网络异常，请稍候再试！").show();
                    if (mOkGoHttpListener != null) {
                        mOkGoHttpListener.onError(error);
                    }
                }
            }
        });


    }
}
