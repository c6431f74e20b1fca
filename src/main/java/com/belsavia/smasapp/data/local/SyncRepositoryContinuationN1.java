package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes the saveTaskDetail suspend step of LocalCacheStore.
 */
public final class SyncRepositoryContinuationN1 extends ContinuationImpl {
    // Binds the continuation to the store whose suspend step it resumes.
    public SyncRepositoryContinuationN1(
            LocalCacheStore localCacheStore,
            Continuation continuation
    ) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    // The store that owns the saveTaskDetail suspend step.
    final LocalCacheStore this$0;

    Object local0;
    Object local1;
    Object local2;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so saveTaskDetail continues from label and not from the
        // start.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not used on resume; saveTaskDetail reads its state from local0 to
        // local2.
        return this.this$0.saveTaskDetail(null, null, null, this);
    }
}

// Coroutine state-machine wrapper that bridges saveTaskDetail back into the store.
