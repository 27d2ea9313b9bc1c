// Stand-in for zhy okhttputils 2.6 GetBuilder (not served): a plain GET.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        Request.Builder request = new Request.Builder().url(url).get();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // Null values become empty here, where the library's request throws.
            request.addHeader(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return new RequestCall(request.build(), id);
    }
}
