/*
 * Inflates fragment_model and links OfficePresenter with OfficeModel through setVM. Every
 * presenter callback it overrides is empty, so office lists, loading state and error tips sent to
 * it have no visible effect.
 */
package com.draderix.scanner.ui.main.fragment;

import android.content.Intent;

import com.bumptech.glide.request.RequestOptions;
import com.draderix.scanner.R;
import com.draderix.scanner.bean.BaseWordListBean;
import com.draderix.scanner.ui.main.contract.OfficeContract;
import com.draderix.scanner.ui.main.model.OfficeModel;
import com.draderix.scanner.ui.main.presenter.OfficePresenter;
import com.jaydenxiao.common.base.BaseFragment;

public class PowerPointFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "PowerPointFragment";

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_model;
    }

    @Override
    public void initPresenter() {
        // setVM hands the presenter this view and the model, so presenter results arrive through
        // the callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {

    }

    private static final int CHOOSE_REQUEST_CODE = 102;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; this fragment handles no request codes itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    private void refresh() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again through show/hide, where onResume is not called;
        // refresh has an empty body.
        if (!hidden) {
            refresh();
        }
    }
}
