package com.belsavia.smasapp.data.local;

/**
 * Continuation state for loadPending.
 */
public final class ServiceContinuation extends v6.c_2 {
  Object result;

  int label;

  final OfflineExamRepository owner;

  public ServiceContinuation(OfflineExamRepository owner,
      final t6.d_2<? super ServiceContinuation> completion) {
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
