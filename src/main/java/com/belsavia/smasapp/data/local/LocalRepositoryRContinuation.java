/*
 * Coroutine state for a suspending LocalCacheStore.getAdminSettingsInfo call, with one saved
 * argument, the resumed result and the state label.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @noinspection unused
 */
public final class LocalRepositoryRContinuation extends ContinuationImpl {
    Object stateArg;
    Object result;
    int label;
    final LocalCacheStore store;
    public LocalRepositoryRContinuation(LocalCacheStore store, Continuation<? super LocalRepositoryRContinuation> continuation) {
        super(continuation);
        this.store = store;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells getAdminSettingsInfo that this continuation is being resumed,
        // so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.store.getAdminSettingsInfo(null, this);
    }
}
