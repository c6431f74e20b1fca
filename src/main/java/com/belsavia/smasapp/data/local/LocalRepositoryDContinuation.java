package com.belsavia.smasapp.data.local;

/**
 * Suspended state for LocalCacheStore.loadTaskDetail, holding the store, the resume point and the
 * resumed value. w stores that value, flags a resume in label's sign bit and re-enters
 * loadTaskDetail.
 */
public final class LocalRepositoryDContinuation extends kotlin.coroutines.Continuation {
    int label;
    Object result;
    final LocalCacheStore this$0;

    public LocalRepositoryDContinuation(LocalCacheStore localCacheStore, kotlin.coroutines.Continuation<? super LocalRepositoryDContinuation> continuation) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadTaskDetail(null, null, null, null, this);
    }
}
