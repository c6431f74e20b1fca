/*
 * Holds the suspended state of LocalCacheStore.saveRemovedStudents: a result, a resume label and
 * three saved values. invokeSuspend records the result, sets the sign bit of label while keeping
 * its low bits, and calls saveRemovedStudents again with three nulls and this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoadContinuation extends ContinuationImpl {
   // --- Constructor ---
   public SuspendLoadContinuation(LocalCacheStore owner, Continuation<? super SuspendLoadContinuation> $completion) {
      super($completion);
      this.owner = owner;
   }
   // --- State ---
   Object result;
   int label;
   // --- Saved Locals ---
   Object arg0;
   Object arg1;
   Object arg2;
   final LocalCacheStore owner;

   @Override
   public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= -2147483648;
      return owner.saveRemovedStudents(null, null, null, this);
   }
}
