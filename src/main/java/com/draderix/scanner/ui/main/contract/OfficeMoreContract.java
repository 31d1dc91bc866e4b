/*
 * Declares the model, view and presenter roles for loading a further office list. The model's
 * getOfficeMoreList returns an rx Observable of BaseWordListBean for a parameter map. The view
 * takes a bean in returnOfficeMoreList, and the abstract presenter, typed over that view and
 * model, declares the matching getOfficeMoreList.
 */
package com.draderix.scanner.ui.main.contract;

import com.draderix.scanner.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface OfficeMoreContract {

    interface Model extends BaseModel {
        Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnOfficeMoreList(BaseWordListBean baseOfficeMoreListBean);
    }
    /**
     * presenter
     */
    abstract class Presenter extends BasePresenter<OfficeMoreContract.View, OfficeMoreContract.Model> {
        public abstract void getOfficeMoreList(Map<String, Object> map);
    }
}
