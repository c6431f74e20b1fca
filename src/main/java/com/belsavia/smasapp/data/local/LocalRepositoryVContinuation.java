package com.belsavia.smasapp.data.local;

/**
 * Suspended state for LocalCacheStore.replaceEntries, which keeps four locals across suspensions.
 * The coroutine runtime calls invokeSuspend, which goes through w: it stores the result, flags a
 * resume in label's sign bit and re-enters replaceEntries from the saved label.
 */
public final class LocalRepositoryVContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final LocalCacheStore this$0;

    public LocalRepositoryVContinuation(LocalCacheStore localCacheStore, kotlin.coroutines.Continuation<? super LocalRepositoryVContinuation> continuation) {
        super((kotlin.coroutines.Continuation<Object>) continuation);
        this.this$0 = localCacheStore;
    }

    @Override
    protected Object invokeSuspend(Object obj) {
        return w(obj);
    }

    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.replaceEntries(null, null, null, null, null, this);
    }
}
