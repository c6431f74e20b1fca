/*
 * Lets LocalCacheStore.getSubjects resume after it suspends. invokeSuspend stores the resumed
 * value in result, sets the sign bit of label to mark this as a resumption, and re-enters
 * getSubjects with itself as the continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetSubjectsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final /* synthetic */ LocalCacheStore this$0;

    public GetSubjectsContinuation(LocalCacheStore localCacheStore, Continuation<? super GetSubjectsContinuation> continuation) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSubjects(this);
    }
}
