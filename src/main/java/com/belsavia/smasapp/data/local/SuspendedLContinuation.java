package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedLContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final LocalCacheStore this$0;

    public SuspendedLContinuation(LocalCacheStore localCacheStore, Continuation<? super SuspendedLContinuation> continuation) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so removeMatchingEntries picks up its saved L$0 to L$2
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Both null arguments are ignored on resume; the saved fields hold the real values.
        return this.this$0.removeMatchingEntries(null, null, this);
    }
}
