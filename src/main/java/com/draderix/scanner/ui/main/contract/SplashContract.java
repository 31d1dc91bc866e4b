/*
 * Declares the model, view and presenter roles for two startup queries, splash advert info and
 * common settings. Each query takes a parameter map and yields an rx Observable of
 * BaseDataListBean. The view has one receiving method per query, and the abstract presenter, typed
 * over this view and model, declares one request method per query.
 */
package com.draderix.scanner.ui.main.contract;

import com.draderix.scanner.bean.BaseDataListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface SplashContract {

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> map);
        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnSplashAdvertData(BaseDataListBean baseAdListBean);
        void returnCommonData(BaseDataListBean baseDataListBean);
    }
    /**
     * presenter
     */
    abstract class Presenter extends BasePresenter<SplashContract.View, SplashContract.Model> {
        public abstract void getSplashAdvertInfo(Map<String, Object> map);
        public abstract void getSettingCommonInfo(Map<String, Object> map);
    }
}
