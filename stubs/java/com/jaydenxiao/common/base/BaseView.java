/*
 * Stand-in for com.jaydenxiao.common.base.BaseView of the app's MVP common library.
 */
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
