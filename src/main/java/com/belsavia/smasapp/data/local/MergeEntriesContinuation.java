/*
 * Holds the suspended state of OfflineExamRepository.mergeEntries. L$0 through L$2 keep three
 * objects across a suspension, and label records the resume point. invokeSuspend stores the result
 * and re-enters mergeEntries with this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeEntriesContinuation extends ContinuationImpl {
  Object L$0;

  Object L$1;

  Object L$2;

  int label;

  Object result;

  final OfflineExamRepository repository;

  public MergeEntriesContinuation(OfflineExamRepository repository, Continuation<? super MergeEntriesContinuation> $completion) {
    super($completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells the suspend method that it is being resumed.
    this.label |= 0x80000000;
    return this.repository.mergeEntries(null, null, this);
  }
}
