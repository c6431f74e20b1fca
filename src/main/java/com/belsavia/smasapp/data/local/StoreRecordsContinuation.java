/*
 * Holds the suspended state of the top-level LocalStoreSuspendKt.storeRecords, so it keeps no
 * repository reference. L$0 and L$1 keep two objects across a suspension, and invokeSuspend
 * re-enters storeRecords with this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreRecordsContinuation extends ContinuationImpl {
  Object L$0;

  Object L$1;

  int label;

  Object result;

  public StoreRecordsContinuation(Continuation<? super StoreRecordsContinuation> $completion) {
    super((Continuation<Object>) (Continuation<?>) $completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells the suspend method that it is being resumed.
    this.label |= 0x80000000;
    return LocalStoreSuspendKt.storeRecords(null, null, null, null, this);
  }
}
