/*
 * Holds the suspended state of LocalCacheStore.replaceEntries: its result, resume label and four
 * saved values. invokeSuspend stores the result, sets the sign bit of label and calls
 * replaceEntries again, passing null for each ordinary argument and this object as the
 * continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClassSyncBatchContinuation extends ContinuationImpl {
   // --- Constructor ---
   public ClassSyncBatchContinuation(LocalCacheStore owner,
                                     Continuation<? super ClassSyncBatchContinuation> $completion) {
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
   final LocalCacheStore owner;

   @Override
   public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= -2147483648;
      return owner.replaceEntries(null, null, null, this);
   }
}
