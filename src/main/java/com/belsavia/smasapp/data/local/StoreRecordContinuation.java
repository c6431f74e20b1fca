package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for storeRecord, keeping two object locals and the resume point.
 */
public final class StoreRecordContinuation extends ContinuationImpl {
  Object L$0;

  Object L$1;

  int label;

  Object result;

  public StoreRecordContinuation(Continuation<? super StoreRecordContinuation> $completion) {
    super($completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells the suspend method that it is being resumed.
    this.label |= 0x80000000;
    // Static suspend function; null arguments are replaced by the saved state on resume.
    return LocalStoreSuspendKt.storeRecord(null, null, null, this);
  }
}
