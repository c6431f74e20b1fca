package com.belsavia.smasapp.ui.admin.tos;

/**
 * Continuation frame for fetchTos. It holds two saved locals plus the resume label.
 */
public final class TosSaveContinuation extends v6.c_2 {
   Object L$0;
   Object L$1;
   int label;
   Object result;

   public TosSaveContinuation(t6.d_2<? super TosSaveContinuation> $completion) {
      super($completion);
   }

   @Override
   public final Object w(Object $result) {
      this.result = $result;
      // marks the call as a resumption and re-enters the suspend function
      this.label |= Integer.MIN_VALUE;
      return AiQuestionsKt.fetchTos(0, null, null, null, this);
   }
}
