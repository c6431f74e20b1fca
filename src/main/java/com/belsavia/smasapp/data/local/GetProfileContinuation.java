/*
 * Lets LocalCacheStore.getProfile resume after it suspends. invokeSuspend stores the resumed value
 * in result, sets the sign bit of label to mark this as a resumption, and re-enters getProfile(0,
 * this) with itself as the continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetProfileContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final /* synthetic */ LocalCacheStore this$0;

    public GetProfileContinuation(LocalCacheStore localCacheStore, Continuation<? super GetProfileContinuation> continuation) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProfile(0, this);
    }
}
