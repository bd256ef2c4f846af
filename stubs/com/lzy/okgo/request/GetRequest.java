/*
 * Stand-in for OkGo 3's GetRequest (com.lzy.okgo.request.GetRequest): a GET whose params go into the
 * URL's query.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request toOkHttpRequest() {
        HttpUrl.Builder url = HttpUrl.get(this.url).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                url.addQueryParameter(entry.getKey(), value);
            }
        }
        // OkGo also appends the request's headers here; this stub keeps none, so only URL, tag and
        // method are set.
        return new okhttp3.Request.Builder().url(url.build()).tag(tag).get().build();
    }
}
