/*
 * Holds where awaitScriptResult stopped while it waits, and re-enters that method with itself when
 * the coroutine resumes.
 */
package com.belsavia.smasapp.ui.tools;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of WebViewBridge.awaitScriptResult.
public final class EditorResumeState extends ContinuationImpl {
   Object result;
   int label;
   Object state;
   final WebViewBridge owner;

   public EditorResumeState(WebViewBridge owner, Continuation<? super EditorResumeState> $completion) {
      super((Continuation) $completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit, so the lower bits keep the saved step while the entry is marked as
      // a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitScriptResult(this);
   }
}
