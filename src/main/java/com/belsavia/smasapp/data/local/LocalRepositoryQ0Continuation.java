/*
 * Coroutine state for a suspending LocalCacheStore.isRecordActive call; it holds the resumed
 * result and the state label between suspensions.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @noinspection unused
 */
public final class LocalRepositoryQ0Continuation extends ContinuationImpl {
    Object result;
    int label;
    final LocalCacheStore store;
    public LocalRepositoryQ0Continuation(LocalCacheStore store, Continuation<? super LocalRepositoryQ0Continuation> continuation) {
        super(continuation);
        this.store = store;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells isRecordActive that this continuation is being resumed, so it
        // continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.store.isRecordActive(null, null, null, null, this);
    }
}
