/*
 * Stand-in for com.jaydenxiao.common.baserx.RxSubscriber of the app's MVP common library: hands
 * each value to _onNext and a failure's message to _onError. It shows no loading dialog.
 */
package com.jaydenxiao.common.baserx;

import android.content.Context;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {

    public RxSubscriber(Context context, boolean showDialog) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        _onError(e.getMessage());
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
