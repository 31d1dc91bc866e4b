/*
 * Fetches the office home list: getOfficeList passes Api.getCacheControl() and the caller's field
 * map to getOfficeHomeList on Api.getDefault(1). It returns the resulting Observable after
 * applying the io_main transformer from RxSchedulers, for the presenter to subscribe to.
 */
package com.draderix.scanner.ui.main.model;

import com.draderix.scanner.api.Api;
import com.draderix.scanner.bean.BaseWordListBean;
import com.draderix.scanner.ui.main.contract.OfficeContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OfficeModel implements OfficeContract.Model {

    @Override
    public Observable<BaseWordListBean> getOfficeList(Map<String, Object> filedMap) {
        return Api.getDefault(1)
                .getOfficeHomeList(Api.getCacheControl(),filedMap)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean baseResultBean) {
                        return baseResultBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
