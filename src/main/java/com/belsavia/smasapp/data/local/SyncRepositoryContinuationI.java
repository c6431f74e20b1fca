package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes the loadStudents suspend step of LocalCacheStore.
 */
public final class SyncRepositoryContinuationI extends ContinuationImpl {
    // Binds the continuation to the store whose suspend step it resumes.
    public SyncRepositoryContinuationI(
            LocalCacheStore localCacheStore,
            Continuation continuation
    ) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    // The store that owns the loadStudents suspend step.
    final LocalCacheStore this$0;

    Object local0;
    Object local1;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so loadStudents continues from
        // its saved label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; on resume loadStudents restores its state from this
        // continuation's fields.
        return this.this$0.loadStudents(null, null, this);
    }
}

// Coroutine state-machine wrapper that bridges loadStudents back into the store.
