/*
 * Serves the splash screen with two independent requests to Api.getDefault(1): getCommonUpdateInfo
 * for shared settings and getSplashAdvert for the splash advert. Both methods follow the same
 * shape. Each passes Api.getCacheControl() and the caller's field map, maps each response to
 * itself and applies the io_main transformer from RxSchedulers. Neither call depends on the other,
 * so the presenter may issue them in either order.
 */
package com.draderix.scanner.ui.main.model;

import com.draderix.scanner.api.Api;
import com.draderix.scanner.bean.BaseDataListBean;
import com.draderix.scanner.ui.main.contract.SplashContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class SplashModel implements SplashContract.Model {

    @Override
    public Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> filedMap) {
        return Api.getDefault(1)
                .getCommonUpdateInfo(Api.getCacheControl(),filedMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseResultBean) {
                        return baseResultBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> filedMap) {
        return Api.getDefault(1)
                .getSplashAdvert(Api.getCacheControl(),filedMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseResultBean) {
                        return baseResultBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
