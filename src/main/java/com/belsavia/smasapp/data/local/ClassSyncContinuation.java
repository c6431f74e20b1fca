/*
 * Carries suspension state for OfflineExamRepository.getPendingFiltered: label holds the resume
 * point, result the resumed value, and the saved slots keep locals across suspension.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ClassSyncContinuation extends ContinuationImpl {
    int label;

    Object result;

    final OfflineExamRepository repository;

    Object savedFirst;

    Object savedSecond;

    public ClassSyncContinuation(OfflineExamRepository $receiver, Continuation<? super ClassSyncContinuation> continuation) {
        super(continuation);
        repository = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit on label tells getPendingFiltered it is being resumed with this
        // continuation rather than entered fresh.
        label |= Integer.MIN_VALUE;
        return repository.getPendingFiltered(null, null, this);
    }
}
