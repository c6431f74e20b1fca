/*
 * Holds the suspended state of the static LocalCacheOperations.applyStringUpdates: two saved
 * values, a result and a label. invokeSuspend sets the sign bit of label and calls
 * applyStringUpdates with three nulls and this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveAllContinuation extends ContinuationImpl {
   // --- Constructor ---
   public SaveAllContinuation(Continuation<? super SaveAllContinuation> $completion) {
      super($completion);
   }
   // --- State ---
   Object arg0;
   Object arg1;
   Object result;
   int label;

   @Override
   public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= -2147483648;
      return LocalCacheOperations.applyStringUpdates(null, null, null, this);
   }
}
