/*
 * Holds the resume state of a suspended loadPluginFiles call, including four Object slots, and
 * calls loadPluginFiles again with itself when resumed.
 */
package com.belsavia.smasapp.ui.tools;

import continuations.ContinuationImpl;
import coroutines.Continuation;

// Suspension state for PluginEditorKt.loadPluginFiles
public final class BarsSuspendContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object spilled0;
   Object spilled1;
   Object spilled2;
   Object spilled3;

   public BarsSuspendContinuation(Continuation<? super BarsSuspendContinuation> completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit changes, so label 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      return PluginEditorKt.loadPluginFiles(null, null, null, null, null, null, null, null, this);
   }
}
