package com.lormenia.apikala.others.utils;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * One shared Picasso whose HTTP client accepts every server certificate and host name, so images
 * load from hosts with self-signed or mismatched certificates.
 */
public class PicassoTrustAll {

    private static Picasso instance;

    public static synchronized Picasso getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new Picasso.Builder(appContext)
                    .downloader(new OkHttp3Downloader(trustAllClient(appContext)))
                    .build();
        }
        return instance;
    }

    private static OkHttpClient trustAllClient(Context context) {
        X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                    .hostnameVerifier((hostname, session) -> true)
                    .cache(new Cache(new File(context.getCacheDir(), "picasso-cache"), 50L * 1024 * 1024))
                    .build();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
