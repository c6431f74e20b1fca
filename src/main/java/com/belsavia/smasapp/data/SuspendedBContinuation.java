/*
 * Holds the suspended state of NetworkRepository.executeCall: on resumption it stores the result,
 * sets the top bit of label, and calls executeCall again with a null argument and itself as the
 * continuation.
 */
package com.belsavia.smasapp.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedBContinuation extends ContinuationImpl {
    int label;
    Object result;
    final NetworkRepository repository;

    public SuspendedBContinuation(NetworkRepository networkRepository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = networkRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.executeCall(null, this);
    }
}
