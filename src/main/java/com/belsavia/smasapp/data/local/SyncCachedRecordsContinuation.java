package com.belsavia.smasapp.data.local;

/**
 * Suspend state for syncCachedRecords. Four spilled locals hold live values across its suspension
 * points.
 */
public final class SyncCachedRecordsContinuation extends kotlin.coroutines.Continuation {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final LocalCacheStore store;

    public SyncCachedRecordsContinuation(LocalCacheStore store, kotlin.coroutines.Continuation<? super SyncCachedRecordsContinuation> continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passing nulls is fine here: the resumed call reads its state from this frame, not from
        // these arguments.
        return this.store.syncCachedRecords(null, null, null, this);
    }
}
