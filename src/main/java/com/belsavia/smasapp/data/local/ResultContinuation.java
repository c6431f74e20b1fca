package com.belsavia.smasapp.data.local;

/**
 * Continuation state for flushQueuedUpdates; the saved fields hold locals across suspension.
 */
public final class ResultContinuation extends v6.c_2 {
  Object savedFirst;

  Object savedSecond;

  Object result;

  int label;

  public ResultContinuation(final t6.d_2<? super ResultContinuation> completion) {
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
