/*
 * Resumes the static LocalStoreSuspendKt.pruneExpiredTokens, so it needs no outer object; w keeps
 * the resumed value in result and calls it again with null arguments and this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class StatelessSuspendContinuation extends c_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public StatelessSuspendContinuation(d_2<? super StatelessSuspendContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The return value goes straight back to w's caller.
        return LocalStoreSuspendKt.pruneExpiredTokens(null, null, null, this);
    }
}
