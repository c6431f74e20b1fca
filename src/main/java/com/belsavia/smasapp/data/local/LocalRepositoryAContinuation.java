package com.belsavia.smasapp.data.local;

/**
 * Suspended state for LocalCacheStore.getClasses: the store to call back into, the resume point
 * and the resumed value. Setting label's sign bit makes getClasses continue from here.
 */
public final class LocalRepositoryAContinuation extends kotlin.coroutines.Continuation {
    int label;
    Object result;
    final LocalCacheStore this$0;

    public LocalRepositoryAContinuation(LocalCacheStore localCacheStore, kotlin.coroutines.Continuation<? super LocalRepositoryAContinuation> continuation) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getClasses(this);
    }
}
