package com.belsavia.smasapp.data.local;

/**
 * Suspended state for LocalCacheStore.loadAllAnnouncements, with one saved local in L$0. w stores
 * the resumed value, sets label's sign bit to mark a resume and re-enters loadAllAnnouncements.
 */
public final class LocalRepositoryCContinuation extends kotlin.coroutines.Continuation {
    Object L$0;
    int label;
    Object result;
    final LocalCacheStore this$0;

    public LocalRepositoryCContinuation(LocalCacheStore localCacheStore, kotlin.coroutines.Continuation<? super LocalRepositoryCContinuation> continuation) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAllAnnouncements(this);
    }
}
