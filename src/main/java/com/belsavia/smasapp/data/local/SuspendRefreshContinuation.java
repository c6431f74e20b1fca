/*
 * Holds the suspended state of LocalCacheStore.refreshAllEntries, which takes only a continuation:
 * a result, a label and one saved value. invokeSuspend records the result, sets the sign bit of
 * label and calls refreshAllEntries with this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRefreshContinuation extends ContinuationImpl {
   // --- Constructor ---
   public SuspendRefreshContinuation(LocalCacheStore owner, Continuation<? super SuspendRefreshContinuation> $completion) {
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
      return owner.refreshAllEntries(this);
   }
}
