/*
 * Serves as the coroutine continuation for LocalCacheStore.getCachedSchedule, holding the
 * suspended call's state machine label, the value it resumes with and one saved argument between
 * suspension points.
 */
package com.belsavia.smasapp.data.local;

public final class LocalSyncResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    Object savedArg0;
    final LocalCacheStore this$0;

    public LocalSyncResultContinuation(LocalCacheStore localCacheStore, kotlin.coroutines.Continuation<? super LocalSyncResultContinuation> continuation) {
        super((kotlin.coroutines.Continuation<Object>) continuation);
        this.this$0 = localCacheStore;
    }

    @Override
    protected Object invokeSuspend(Object obj) {
        return w(obj);
    }

    public final Object w(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getCachedSchedule with a null argument and this continuation, from which the
        // resumed call takes its state.
        return this.this$0.getCachedSchedule(null, this);
    }
}
