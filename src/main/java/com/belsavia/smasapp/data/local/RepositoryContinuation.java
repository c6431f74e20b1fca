/*
 * Carries suspension state for OfflineExamRepository.getNextSequence: label holds the resume
 * point, result the resumed value, and savedInt and savedFirst keep locals across suspension.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends ContinuationImpl {
    int label;

    Object result;

    final OfflineExamRepository repository;

    int savedInt;

    Object savedFirst;

    public RepositoryContinuation(OfflineExamRepository $receiver, Continuation<? super RepositoryContinuation> continuation) {
        super(continuation);
        repository = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells getNextSequence it is resuming, not starting over.
        label |= Integer.MIN_VALUE;
        return repository.getNextSequence(this);
    }
}
