/*
 * Declares the model, view and presenter roles for an office list request. The model returns an rx
 * Observable of BaseWordListBean for a map of request parameters. The view receives such a bean
 * through returnOfficeList, and the presenter, typed over both, exposes getOfficeList with the
 * same map.
 */
package com.draderix.scanner.ui.main.contract;

import com.draderix.scanner.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface OfficeContract {

    interface Model extends BaseModel {
        Observable<BaseWordListBean> getOfficeList(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnOfficeList(BaseWordListBean baseWordListBean);
    }
    /**
     * presenter
     */
    abstract class Presenter extends BasePresenter<OfficeContract.View, OfficeContract.Model> {
        public abstract void getOfficeList(Map<String, Object> map);
    }
}
