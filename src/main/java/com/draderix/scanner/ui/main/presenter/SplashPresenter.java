/*
 * Drives the splash screen's two requests, each through its own subscriber registered with
 * mRxManage. Both show the same loading message when they start. Common settings go to
 * returnCommonData and the advert to returnSplashAdvertData. Each success path calls stopLoading
 * itself, so if both requests run at once, the first to succeed stops the indicator while the
 * other may still be pending.
 */
package com.draderix.scanner.ui.main.presenter;

import com.draderix.scanner.R;
import com.draderix.scanner.bean.BaseDataListBean;
import com.draderix.scanner.ui.main.contract.SplashContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

public class SplashPresenter extends SplashContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void getSettingCommonInfo(Map<String, Object> filedMap) {
        // Subscribing here starts the settings request; the subscription is added to mRxManage.
        mRxManage.add(mModel.getSettingCommonInfo(filedMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnCommonData(baseDataListBean);
                // Called after returnCommonData, so the view already holds the settings when
                // loading stops.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // The error path only forwards the message and does not call returnCommonData.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getSplashAdvertInfo(Map<String, Object> filedMap) {
        // Subscribing here starts the advert request, independent of the settings request.
        mRxManage.add(mModel.getSplashAdvertInfo(filedMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnSplashAdvertData(baseDataListBean);
                // Called after returnSplashAdvertData, so the view already holds the advert when
                // loading stops.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
