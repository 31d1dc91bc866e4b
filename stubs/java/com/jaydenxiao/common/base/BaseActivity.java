/*
 * Stand-in for com.jaydenxiao.common.base.BaseActivity of the app's MVP common library, which no
 * registry serves: sets the layout, binds the views with ButterKnife (the checked-in *_ViewBinding
 * classes), builds mPresenter and mModel from the subclass's type arguments, then calls
 * initPresenter and initView; SetStatusBarColor tints the status bar.
 */
package com.jaydenxiao.common.base;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    public T mPresenter;
    public E mModel;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        initPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /** Tints the status bar with the theme's colorPrimaryDark. */
    public void SetStatusBarColor() {
        TypedValue color = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, color, true);
        getWindow().setStatusBarColor(color.data);
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();
}
