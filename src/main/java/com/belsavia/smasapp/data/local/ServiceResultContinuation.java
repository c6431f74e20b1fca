/*
 * Continuation tied to OfflineExamRepository.syncEntries. w stores the resumed result, sets the
 * top bit of label, and calls syncEntries on the owner with this object as its continuation.
 */
package com.belsavia.smasapp.data.local;

public final class ServiceResultContinuation extends kotlin.coroutines.Continuation {
  Object savedFirst;

  Object result;

  int label;

  final OfflineExamRepository owner;

  public ServiceResultContinuation(OfflineExamRepository owner,
      final kotlin.coroutines.Continuation<? super ServiceResultContinuation> completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object w(final Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return owner.syncEntries(null, null, null, this);
  }
}
