/*
 * Loads the "more" office list for the view. getOfficeMoreList subscribes to the model's
 * Observable and shows a loading message as the subscription starts. On success it hands the bean
 * to returnOfficeMoreList before stopping the loading indicator, and on error it passes the
 * message to showErrorTip.
 */
package com.draderix.scanner.ui.main.presenter;

import com.draderix.scanner.R;
import com.draderix.scanner.bean.BaseWordListBean;
import com.draderix.scanner.ui.main.contract.OfficeMoreContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

public class OfficeMorePresenter extends OfficeMoreContract.Presenter {

    @Override
    public void getOfficeMoreList(Map<String, Object> filedMap) {
        // The subscription is registered with mRxManage instead of being kept in a local variable.
        mRxManage.add(mModel.getOfficeMoreList(filedMap).subscribe(new RxSubscriber<BaseWordListBean>(mContext,false) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean baseWordListBean) {
                mView.returnOfficeMoreList(baseWordListBean);
                // The loading indicator is stopped only after the view has received the list.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // On failure only the message reaches the view.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
