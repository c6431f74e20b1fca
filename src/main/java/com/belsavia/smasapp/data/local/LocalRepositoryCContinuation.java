package com.belsavia.smasapp.data.local;

/**
 * Resumption frame for loadAllAnnouncements; L$0 holds one local across the suspension point.
 */
public final class LocalRepositoryCContinuation extends v6.c_2 {
    Object L$0;
    int label;
    Object result;
    final LocalCacheStore this$0;

    public LocalRepositoryCContinuation(LocalCacheStore localCacheStore, t6.d_2<? super LocalRepositoryCContinuation> continuation) {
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
