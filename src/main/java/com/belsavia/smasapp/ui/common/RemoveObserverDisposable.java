/*
 * Keeps a lifecycle owner and an observer; a() removes that observer from the owner's Lifecycle,
 * which is looked up when a() runs, not at construction.
 */
package com.belsavia.smasapp.ui.common;

import androidx.lifecycle.LifecycleOwner;

public final class RemoveObserverDisposable implements R.D_2 {
    final LifecycleOwner lifecycleOwner;
    final androidx.lifecycle.r_2 observer;

    public RemoveObserverDisposable(LifecycleOwner lifecycleOwner, androidx.lifecycle.r_2 observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void a() {
        lifecycleOwner.getLifecycle().removeObserver(observer);
    }
}
