/*
 * Holds the state of a suspended pickIndexFile call, including two Object slots, and calls
 * pickIndexFile again with itself when resumed.
 */
package com.belsavia.smasapp.ui.tools;

import continuations.ContinuationImpl;
import coroutines.Continuation;

// Suspension state for PluginEditorKt.pickIndexFile
public final class FlowSuspendContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object spilled0;
   Object spilled1;

   public FlowSuspendContinuation(Continuation<? super FlowSuspendContinuation> completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Keeps the low bits and sets the top one, so label 3 becomes -2147483645.
      this.label |= Integer.MIN_VALUE;
      return PluginEditorKt.pickIndexFile(null, null, null, this);
   }
}
