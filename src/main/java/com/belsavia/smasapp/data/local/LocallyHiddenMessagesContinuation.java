/*
 * Holds the suspended state of OfflineExamRepository.getLocallyHiddenMessages. L$0 keeps one
 * object across a suspension, and label records the resume point. invokeSuspend stores the result
 * and re-enters the method with this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocallyHiddenMessagesContinuation extends ContinuationImpl {
  Object L$0;

  int label;

  Object result;

  final OfflineExamRepository repository;

  public LocallyHiddenMessagesContinuation(OfflineExamRepository repository, Continuation<? super LocallyHiddenMessagesContinuation> $completion) {
    super($completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells the suspend method that it is being resumed.
    this.label |= 0x80000000;
    return this.repository.getLocallyHiddenMessages(null, this);
  }
}
