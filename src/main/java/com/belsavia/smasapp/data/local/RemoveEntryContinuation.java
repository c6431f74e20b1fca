/*
 * Holds the suspended state of OfflineExamRepository.removeEntry, which keeps no locals here, only
 * label for the resume point. invokeSuspend stores the result and re-enters removeEntry with this
 * object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveEntryContinuation extends ContinuationImpl {
  int label;

  Object result;

  final OfflineExamRepository repository;

  public RemoveEntryContinuation(OfflineExamRepository repository, Continuation<? super RemoveEntryContinuation> $completion) {
    super($completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells the suspend method that it is being resumed.
    this.label |= 0x80000000;
    return this.repository.removeEntry(null, this);
  }
}
