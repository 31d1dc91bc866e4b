package com.draderix.scanner.api;

import android.util.SparseArray;

import com.draderix.scanner.R;
import com.draderix.scanner.global.MyApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit service per host type; each host's base URL is a string resource.
 */
public class Api {
    /**
     * 1 is the app's server (host_api), 2 the text-recognition service (host_ocr).
     */
    public static final int HOST_OCR = 2;
    /**
     * max-age=0 is the standard HTTP way to ask caches to revalidate instead of serving a stored
     * answer.
     */
    private static final String CACHE_CONTROL_AGE = "max-age=0";
    /**
     * One service per host type, built on first use and then reused for the life of the process.
     */
    private static final SparseArray<ApiService> sServices = new SparseArray<>();

    /**
     * Any hostType other than HOST_OCR gets the host_api base URL. Each distinct value is still
     * cached and built under its own key.
     */
    public static ApiService getDefault(int hostType) {
        ApiService service = sServices.get(hostType);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(MyApplication.context.getString(hostType == HOST_OCR ? R.string.host_ocr : R.string.host_api))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            sServices.put(hostType, service);
        }
        return service;
    }

    /**
     * The Cache-Control header sent with each request.
     */
    public static String getCacheControl() {
        return CACHE_CONTROL_AGE;
    }
}
