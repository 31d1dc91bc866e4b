/*
 * Stand-in for com.jaydenxiao.common.baserx.RxManager of the app's MVP common library: holds a
 * presenter's subscriptions and ends them together.
 */
package com.jaydenxiao.common.baserx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxManager {
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }

    public void clear() {
        mCompositeSubscription.unsubscribe();
    }
}
