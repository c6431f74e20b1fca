/*
 * Holds the suspended state of OfflineExamRepository.saveWithTimestamp. L$0 through L$3 keep four
 * objects and J$0 keeps a long across a suspension, and label records the resume point.
 * invokeSuspend stores the result and re-enters saveWithTimestamp with this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveWithTimestampContinuation extends ContinuationImpl {
  Object L$0;

  Object L$1;

  Object L$2;

  Object L$3;

  long J$0;

  int label;

  Object result;

  final OfflineExamRepository repository;

  public SaveWithTimestampContinuation(OfflineExamRepository repository, Continuation<? super SaveWithTimestampContinuation> $completion) {
    super($completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells the suspend method that it is being resumed.
    this.label |= 0x80000000;
    return this.repository.saveWithTimestamp(null, null, null, 0L, this);
  }
}
