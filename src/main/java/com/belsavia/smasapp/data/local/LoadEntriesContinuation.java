/*
 * Holds the suspended state of OfflineExamRepository.loadEntries. L$0 and L$1 keep two objects
 * across a suspension, and label records the resume point. invokeSuspend stores the result and
 * re-enters loadEntries with this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEntriesContinuation extends ContinuationImpl {
  Object L$0;

  Object L$1;

  int label;

  Object result;

  final OfflineExamRepository repository;

  public LoadEntriesContinuation(OfflineExamRepository repository, Continuation<? super LoadEntriesContinuation> $completion) {
    super($completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells the suspend method that it is being resumed.
    this.label |= 0x80000000;
    return this.repository.loadEntries(null, this);
  }
}
