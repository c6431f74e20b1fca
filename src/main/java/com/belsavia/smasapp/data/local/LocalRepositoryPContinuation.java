/*
 * Coroutine state for a suspending LocalCacheStore.hasCachedBucket call; it holds the resumed
 * result and the state label between suspensions.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @noinspection unused
 */
public final class LocalRepositoryPContinuation extends ContinuationImpl {
    int label;
    Object result;
    final LocalCacheStore store;
    public LocalRepositoryPContinuation(LocalCacheStore store, Continuation<? super LocalRepositoryPContinuation> continuation) {
        super(continuation);
        this.store = store;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells hasCachedBucket that this continuation is being resumed, so
        // it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        LocalCacheStore store = this.store;
        return store.hasCachedBucket(null,this);
    }
}
