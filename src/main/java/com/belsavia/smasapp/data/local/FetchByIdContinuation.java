/*
 * Holds the suspended state of OfflineExamRepository.fetchById. L$0 and I$0 keep an object and an
 * int across a suspension, and label records the resume point. invokeSuspend stores the delivered
 * result and re-enters fetchById with this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchByIdContinuation extends ContinuationImpl {
  Object L$0;

  int I$0;

  int label;

  Object result;

  final OfflineExamRepository repository;

  public FetchByIdContinuation(OfflineExamRepository repository, Continuation<? super FetchByIdContinuation> $completion) {
    super($completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells the suspend method that it is being resumed.
    this.label |= 0x80000000;
    return this.repository.fetchById(0, this);
  }
}
