package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes the loadClasses suspend step of LocalCacheStore.
 */
public final class SyncRepositoryContinuationK extends ContinuationImpl {
    // Binds the continuation to the store whose suspend step it resumes.
    public SyncRepositoryContinuationK(
            LocalCacheStore localCacheStore,
            Continuation continuation
    ) {
        super(continuation);
        this.this$0 = localCacheStore;
    }

    // The store that owns the loadClasses suspend step.
    final LocalCacheStore this$0;

    Object local0;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadClasses continues from label using local0.
        this.label |= Integer.MIN_VALUE;
        // The null argument is not used on resume; state comes from this continuation.
        return this.this$0.loadClasses(null, this);
    }
}

// Coroutine state-machine wrapper that bridges loadClasses back into the store.
