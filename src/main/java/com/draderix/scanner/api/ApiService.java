/*
 * Declares the endpoints that Api.getDefault turns into a Retrofit service, with each relative
 * path resolved against the chosen host's base URL. The form posts send every map entry as a
 * url-encoded field plus a caller-supplied Cache-Control header, and Gson maps the reply into a
 * bean; the recognition post returns the raw body.
 */
package com.draderix.scanner.api;

import com.draderix.scanner.bean.BaseDataListBean;
import com.draderix.scanner.bean.BaseWordListBean;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

public interface ApiService {

    /**
     * The returned Observable is cold, so Retrofit sends the request only when something
     * subscribes.
     */
    @FormUrlEncoded
    @POST("office/home/list")
    Observable<BaseWordListBean> getOfficeHomeList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("office/more/list")
    Observable<BaseWordListBean> getOfficeMoreList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("common/update/info")
    Observable<BaseDataListBean> getCommonUpdateInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("splash/advert")
    Observable<BaseDataListBean> getSplashAdvert(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * 文字识别：图片字节为请求体，返回识别出的文字
     */
    @POST("ocr")
    Observable<ResponseBody> recognizeText(@Body RequestBody image);
}
