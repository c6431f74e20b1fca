/*
 * Holds the suspended state of LocalCacheStore.replaceItems: a result, a resume label and four
 * saved values. invokeSuspend records the result, sets the sign bit of label while keeping its low
 * bits, and calls replaceItems again with null for its four ordinary arguments and this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplaceClassesContinuation extends ContinuationImpl {
   // --- Constructor ---
   public ReplaceClassesContinuation(LocalCacheStore owner, Continuation<? super ReplaceClassesContinuation> $completion) {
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
      return owner.replaceItems(null, null, null, null, this);
   }
}
