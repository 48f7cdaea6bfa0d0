package com.lormenia.apikala.others.utils;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * One shared Picasso over an OkHttp client with a 50 MB disk cache. Server certificates and host
 * names are checked by the platform, as for the API clients in WebService.
 */
public class PicassoTrustAll {

    private static Picasso instance;

    public static synchronized Picasso getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new Picasso.Builder(appContext)
                    .downloader(new OkHttp3Downloader(imageClient(appContext)))
                    .build();
        }
        return instance;
    }

    private static OkHttpClient imageClient(Context context) {
        return new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "picasso-cache"), 50L * 1024 * 1024))
                .build();
    }
}
