package com.belsavia.smasapp.data.local;

/**
 * Suspended state for LocalCacheStore.loadThreads, with one saved local in L$0. w records the
 * resumed value, flags a resume in label's sign bit and re-enters loadThreads.
 */
public final class LocalRepositoryBContinuation extends kotlin.coroutines.Continuation {
    Object L$0;
    int label;
    Object result;
    final LocalCacheStore this$0;

    public LocalRepositoryBContinuation(LocalCacheStore localCacheStore, kotlin.coroutines.Continuation<? super LocalRepositoryBContinuation> continuation) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadThreads(null, this);
    }
}
