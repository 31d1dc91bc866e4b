/*
 * Fetches the "more" office list: getOfficeMoreList passes Api.getCacheControl() and the caller's
 * field map to getOfficeMoreList on Api.getDefault(1). It returns the resulting Observable after
 * the io_main transformer from RxSchedulers, and the presenter subscribes to it.
 */
package com.draderix.scanner.ui.main.model;

import com.draderix.scanner.api.Api;
import com.draderix.scanner.bean.BaseWordListBean;
import com.draderix.scanner.ui.main.contract.OfficeMoreContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OfficeMoreModel implements OfficeMoreContract.Model {

    @Override
    public Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> filedMap) {
        return Api.getDefault(1)
                .getOfficeMoreList(Api.getCacheControl(),filedMap)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean baseResultBean) {
                        return baseResultBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
