/*
 * Declares a Retrofit service with one call that posts a form-encoded username and password and
 * decodes the reply as a TestBean.
 */
package com.quavifen.letuzuche.operation;

import com.quavifen.letuzuche.operation.resultBean.TestBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Description: API列表
 */

public interface Api {
    @FormUrlEncoded
    @POST("Api/Currency/classlist.html")
    Call<TestBean> test(@Field("uname") String username, @Field("upass") String password);
}
