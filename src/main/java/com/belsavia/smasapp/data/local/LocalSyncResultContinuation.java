package com.belsavia.smasapp.data.local;

/**
 * State machine for the suspended getCachedSchedule call. It stores the resumed result and the
 * resume label.
 */
public final class LocalSyncResultContinuation extends kotlin.coroutines.Continuation {
    int label;
    Object result;
    Object savedArg0;
    final LocalCacheStore this$0;

    public LocalSyncResultContinuation(LocalCacheStore localCacheStore, kotlin.coroutines.Continuation<? super LocalSyncResultContinuation> continuation) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCachedSchedule(null, this);
    }
}
