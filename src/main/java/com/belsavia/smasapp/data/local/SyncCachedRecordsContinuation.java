/*
 * Holds suspension state for LocalCacheStore.syncCachedRecords, with the four L$ fields keeping
 * values across suspension points. On resume, w saves the result, sets the sign bit of label to
 * mark re-entry, and calls syncCachedRecords again with this object and null arguments.
 */
package com.belsavia.smasapp.data.local;

public final class SyncCachedRecordsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final LocalCacheStore store;

    public SyncCachedRecordsContinuation(LocalCacheStore store, kotlin.coroutines.Continuation<? super SyncCachedRecordsContinuation> continuation) {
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
        return this.store.syncCachedRecords(null, null, null, this);
    }
}
