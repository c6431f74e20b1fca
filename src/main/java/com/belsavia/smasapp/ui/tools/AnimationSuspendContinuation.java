/*
 * Holds the state of a suspended fetchIntoState call and, on resume, calls fetchIntoState again,
 * passing itself.
 */
package com.belsavia.smasapp.ui.tools;

import continuations.ContinuationImpl;
import coroutines.Continuation;

// Suspension state for ComposeHelpers.fetchIntoState
public final class AnimationSuspendContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object spilled0;

   public AnimationSuspendContinuation(Continuation<? super AnimationSuspendContinuation> completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return ComposeHelpers.fetchIntoState(null, 0, null, this);
   }
}
