/*
 * Holds the result and label of a suspended changeHome call and calls changeHome again with itself
 * when resumed.
 */
package com.belsavia.smasapp.ui.tools;

import continuations.ContinuationImpl;
import coroutines.Continuation;

// Suspension state for ToolTiles.changeHome
public final class ChangeHomeSuspendContinuation extends ContinuationImpl {
   Object result;
   int label;

   public ChangeHomeSuspendContinuation(Continuation<? super ChangeHomeSuspendContinuation> completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of the label, so label 0 becomes Integer.MIN_VALUE.
      this.label |= Integer.MIN_VALUE;
      return ToolTiles.changeHome(null, null, false, this);
   }
}
