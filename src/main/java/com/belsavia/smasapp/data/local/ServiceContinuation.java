package com.belsavia.smasapp.data.local;

/**
 * Continuation state for loadPending.
 */
public final class ServiceContinuation extends kotlin.coroutines.Continuation {
  Object result;

  int label;

  final OfflineExamRepository owner;

  public ServiceContinuation(OfflineExamRepository owner,
      final kotlin.coroutines.Continuation<? super ServiceContinuation> completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object w(final Object $result) {
    this.result = $result;
    // The sign bit tells loadPending this is a resumption.
    this.label |= Integer.MIN_VALUE;
    return owner.loadPending(null, this);
  }
}
