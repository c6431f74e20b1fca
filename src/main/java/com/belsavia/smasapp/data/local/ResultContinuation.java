/*
 * Continuation for the suspend function LocalStoreSuspendKt.flushQueuedUpdates. On resume, w
 * stores the result, sets the top bit of label, and calls that function again with itself. The
 * function then continues from its saved state and the two saved fields.
 */
package com.belsavia.smasapp.data.local;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  Object savedFirst;

  Object savedSecond;

  Object result;

  int label;

  public ResultContinuation(final kotlin.coroutines.Continuation<? super ResultContinuation> completion) {
    super((kotlin.coroutines.Continuation) completion);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    return w($result);
  }

  public final Object w(final Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return LocalStoreSuspendKt.flushQueuedUpdates(null, null, this);
  }
}
