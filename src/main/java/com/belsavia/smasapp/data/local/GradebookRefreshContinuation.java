package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine frame for refreshRows. It stores only the result and label.
 */
public final class GradebookRefreshContinuation extends ContinuationImpl {
   // --- Constructor ---
   public GradebookRefreshContinuation(LocalCacheStore owner, Continuation<? super GradebookRefreshContinuation> $completion) {
      super($completion);
      this.owner = owner;
   }
   // --- State ---
   Object result;
   int label;
   final LocalCacheStore owner;

   @Override
   public Object invokeSuspend(Object $result) {
      this.result = $result;
      // The high bit flags resumption so refreshRows continues with this frame.
      this.label |= -2147483648;
      return owner.refreshRows(null, this);
   }
}
