/*
 * Holds suspension state for LocalCacheStore.getCachedAssessments, with L$0 keeping one value
 * across suspension. On resume, w saves the result, sets the sign bit of label to mark re-entry,
 * and calls getCachedAssessments again with this object and a null argument.
 */
package com.belsavia.smasapp.data.local;

public final class GetCachedAssessmentsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final LocalCacheStore store;

    public GetCachedAssessmentsContinuation(LocalCacheStore store, kotlin.coroutines.Continuation<? super GetCachedAssessmentsContinuation> continuation) {
        super((kotlin.coroutines.Continuation<Object>) continuation);
        this.store = store;
    }

    @Override
    protected Object invokeSuspend(Object obj) {
        return w(obj);
    }

    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.getCachedAssessments(null, this);
    }
}
