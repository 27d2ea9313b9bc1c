// Stand-in for zhy okhttputils 2.6 OkHttpRequestBuilder (not served): the address and headers shared by GET and POST builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Map<String, String> headers = new LinkedHashMap<>();
    /** The id handed back to the callback; 0 unless a builder sets it. */
    protected int id;

    /**
     * okhttputils' builder has id(int) to set the id; this one has no setter, so GetBuilder and
     * PostFormBuilder always report 0.
     */
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T addHeader(String key, String value) {
        headers.put(key, value);
        return (T) this;
    }

    public abstract RequestCall build();
}
