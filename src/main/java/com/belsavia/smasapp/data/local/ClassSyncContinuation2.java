/*
 * Holds the suspended state of LocalCacheStore.getCachedAtRiskStudents: a result, a label and one
 * saved value. invokeSuspend records the result, sets the sign bit of label while keeping its low
 * bits, and calls that method again with null and this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClassSyncContinuation2 extends ContinuationImpl {
   // --- Constructor ---
   public ClassSyncContinuation2(LocalCacheStore owner, Continuation<? super ClassSyncContinuation2> $completion) {
      super($completion);
      this.owner = owner;
   }
   // --- State ---
   Object result;
   int label;
   // --- Saved Locals ---
   Object arg0;
   final LocalCacheStore owner;

   @Override
   public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= -2147483648;
      return owner.getCachedAtRiskStudents(null, this);
   }
}
