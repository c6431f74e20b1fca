/*
 * Holds the suspended state of the static LocalCacheOperations.restoreKeyedEntries: a result, a
 * label and two saved values, with no owner object. invokeSuspend sets the sign bit of label and
 * calls restoreKeyedEntries with four nulls and this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostMediaContinuation extends ContinuationImpl {
   // --- Constructor ---
   public PostMediaContinuation(Continuation<? super PostMediaContinuation> $completion) {
      super($completion);
   }
   // --- State ---
   Object result;
   int label;
   // --- Saved Locals ---
   Object arg0;
   Object arg1;

   @Override
   public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= -2147483648;
      return LocalCacheOperations.restoreKeyedEntries(null, null, null, null, this);
   }
}
