/*
 * Supplies Retrofit instances for three remote services: the main shop API, an SMS REST API and a
 * partner service. Each getter builds its instance on the first call, using Gson for JSON
 * conversion and an HTTP client from getUnsafeOkHttpClient. It caches the instance in a static
 * field and returns that same object on later calls. Each service therefore keeps one client and
 * its connection settings for the life of the process.
 */
package com.lormenia.apikala.others.webClass;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebService {

    /**
     * Retrofit requires a base URL to end in a slash, as all three do, and resolves relative
     * endpoint paths against it.
     */
    public static String BASE_URK_KIMIA_FARD = "http://partner-service.example/";
    /**
     * Not final, but a change only takes effect if made before the first getClientAPI call, since
     * the built Retrofit is cached.
     */
    public static String BASE_URL = "https://shop-api.example/apiv2/";

    public static final String BASE_URL_SMS = "https://RestfulSms.com/api/";
    /**
     * Null until the matching getter first runs, and never reset afterwards.
     */
    private static Retrofit retrofitAPI = null;
    private static Retrofit retrofitKFP = null;
    private static Retrofit retrofitSms = null;

    public static Retrofit getClientSms() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        @SuppressWarnings("unused")
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        if (retrofitSms == null) {
            retrofitSms = new Retrofit.Builder()
                    .baseUrl(BASE_URL_SMS)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getUnsafeOkHttpClient().build())
                    .build();
        }
        return retrofitSms;


    }

    public static Retrofit getClientAPI() {

        if (retrofitAPI == null) {

            retrofitAPI = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getUnsafeOkHttpClient().build())
                    .build();
        }
        return retrofitAPI;
    }

    /**
     * Returns a new builder on each call with 20-second read, write and connect timeouts, so each
     * Retrofit above gets its own OkHttpClient.
     */
    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS);

        return builder;
    }

    public static Retrofit getClientKFP() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        @SuppressWarnings("unused")
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.SECONDS)
                .writeTimeout(3, TimeUnit.SECONDS)
                .connectTimeout(3, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        if (retrofitKFP == null) {
            retrofitKFP = new Retrofit.Builder()
                    .baseUrl(BASE_URK_KIMIA_FARD)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getUnsafeOkHttpClient().build())
                    .build();
        }
        return retrofitKFP;


    }

}
