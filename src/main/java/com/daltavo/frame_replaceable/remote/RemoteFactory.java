/*
 * Builder-style holder: configBaseUrl and configInterceptor record settings, build turns them into
 * one OkHttpClient and one Retrofit, and create asks that Retrofit for API interfaces. The calls
 * must come in that order, because create before build finds mRetrofit null.
 */
package com.daltavo.frame_replaceable.remote;

import android.app.Application;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 远程请求组件：OkHttp + Retrofit（Gson 解析，RxJava2 返回 Flowable）
 */
public class RemoteFactory {
    private Application mApplication;
    private String mBaseUrl;
    private Interceptor[] mInterceptors = new Interceptor[0];
    private Retrofit mRetrofit;

    public RemoteFactory(Application application) {
        this.mApplication = application;
    }

    public RemoteFactory configBaseUrl(String baseUrl) {
        this.mBaseUrl = baseUrl;
        return this;
    }

    /**
     * 拦截器按传入顺序添加
     */
    public RemoteFactory configInterceptor(Interceptor... interceptors) {
        // Replaces any earlier array rather than appending to it; OkHttp runs application
        // interceptors in the order they are added on every request.
        this.mInterceptors = interceptors;
        return this;
    }

    /**
     * 按当前配置创建 Retrofit，create 之前必须调用
     */
    public void build() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        for (Interceptor interceptor : mInterceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        // Retrofit rejects a null base URL and one whose path does not end in "/"; calling build
        // again makes a new instance, and services created earlier keep using the old one.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
