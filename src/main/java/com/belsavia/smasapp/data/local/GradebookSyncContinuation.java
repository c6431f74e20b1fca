/*
 * Holds the suspended state of LocalCacheStore.saveStudents: a result, a resume label and seven
 * saved values, arg0 to arg6. invokeSuspend records the result, sets the sign bit of label while
 * keeping its low bits, and calls saveStudents again with null for its three ordinary arguments
 * and this object last.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GradebookSyncContinuation extends ContinuationImpl {
   // --- Constructor ---
   public GradebookSyncContinuation(LocalCacheStore owner,
                                    Continuation<? super GradebookSyncContinuation> $completion) {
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
   Object arg3;
   Object arg4;
   Object arg5;
   Object arg6;
   final LocalCacheStore owner;

   @Override
   public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= -2147483648;
      return owner.saveStudents(null, null, null, this);
   }
}
