/*
 * Coroutine state for a suspending LocalCacheStore.getCacheEntryValue call; it holds the resumed
 * result and the state label.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @noinspection unused
 */
public final class LocalRepositoryOContinuation extends ContinuationImpl {
    Object result;
    int label;
    final LocalCacheStore store;
    public LocalRepositoryOContinuation(LocalCacheStore store, Continuation<? super LocalRepositoryOContinuation> continuation) {
        super(continuation);
        this.store = store;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered function that this continuation is being
        // resumed, so it does not create a new one.
        this.label |= Integer.MIN_VALUE;
        return this.store.getCacheEntryValue(null, this);
    }
}
