/*
 * Lazily builds one Retrofit instance and creates API interface implementations from it. Every
 * service shares that instance, so the interceptor, base URL, Gson parsing and RxJava 2 call
 * adaption apply to every call.
 */
package com.wellaro.app.net;

import com.wellaro.app.R;
import com.wellaro.app.app.App;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API interfaces. One Retrofit over one OkHttpClient serves every request; the client
 * passes each call through BasePostInterceptor. The base URL is the string resource base_url.
 */
public class RetrofitManager {

    /**
     * Null until the first create call builds it, then reused for every later service.
     */
    private static Retrofit retrofit;

    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * Synchronized, so concurrent first calls build only one instance; later calls return the
     * cached one.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BasePostInterceptor())
                    .build();
            // With these factories, service methods can return RxJava 2 types, and JSON bodies are
            // mapped by Gson into beans such as DataResponse.
            retrofit = new Retrofit.Builder()
                    .baseUrl(App.getAppContext().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
