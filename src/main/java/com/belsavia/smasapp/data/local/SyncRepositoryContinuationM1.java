package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that resumes the syncEntries suspend step.
public final class SyncRepositoryContinuationM1 extends ContinuationImpl {
    // Binds the continuation to the store whose suspend step it resumes.
    public SyncRepositoryContinuationM1(
            LocalCacheStore localCacheStore,
            Continuation continuation
    ) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    // The store that owns the syncEntries suspend step.
    final LocalCacheStore this$0;

    /**
     * Slots that keep syncEntries locals across suspension points; their meaning depends on label.
     */
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    Object local4;
    Object local5;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells syncEntries that it is resuming rather than being entered fresh.
        this.label |= Integer.MIN_VALUE;
        // syncEntries reads its saved locals from this continuation, so the null arguments are not
        // used on resume.
        return this.this$0.syncEntries(null, null, null, null, this);
    }
}
