package com.meltenex.qhzgyz.network;

import com.meltenex.qhzgyz.network.api.Request;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the presenters the Retrofit service over Request.HOST (read through HostSetting), with the
 * token headers of TokenInterceptor and Gson for the answers.
 */
public class NetWorkManager {
    private static Request request;
    /**
     * The address the current service was built with, compared on each call.
     */
    private static String requestBaseUrl;

    /**
     * The service is built once per base address; the setting is read on each call, so a changed
     * "app.server" takes effect on the next request.
     */
    public static synchronized Request getRequest() {
        String baseUrl = HostSetting.resolve(Request.HOST);
        // Rebuilt only when the resolved address differs, so repeat calls share one client and
        // service.
        if (request == null || !baseUrl.equals(requestBaseUrl)) {
            // The interceptor is added to every rebuilt client, so each service sends the token
            // headers.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .build();
            request = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Request.class);
            requestBaseUrl = baseUrl;
        }
        return request;
    }
}
