package com.belsavia.smasapp.data.local;

/**
 * Continuation state for flushQueuedUpdates; the saved fields hold locals across suspension.
 */
public final class ResultContinuation extends kotlin.coroutines.Continuation {
  Object savedFirst;

  Object savedSecond;

  Object result;

  int label;

  public ResultContinuation(final kotlin.coroutines.Continuation<? super ResultContinuation> completion) {
    super(completion);
  }

  @Override
  public final Object w(final Object $result) {
    this.result = $result;
    // Setting the sign bit marks a resumed call so the function continues from label instead of
    // starting over.
    this.label |= Integer.MIN_VALUE;
    return LocalStoreSuspendKt.flushQueuedUpdates(null, null, this);
  }
}
