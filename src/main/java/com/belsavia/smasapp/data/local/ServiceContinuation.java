/*
 * Continuation for OfflineExamRepository.loadPending. On resume, w saves the result, sets the top
 * bit of label, and calls loadPending on the owning repository with itself. The suspended call
 * then picks up from its recorded state.
 */
package com.belsavia.smasapp.data.local;

public final class ServiceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  Object result;

  int label;

  final OfflineExamRepository owner;

  public ServiceContinuation(OfflineExamRepository owner,
      final kotlin.coroutines.Continuation<? super ServiceContinuation> completion) {
    super((kotlin.coroutines.Continuation<Object>) completion);
    this.owner = owner;
  }

  @Override
  protected Object invokeSuspend(final Object $result) {
    return w($result);
  }

  public final Object w(final Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return owner.loadPending(null, this);
  }
}
