package com.belsavia.smasapp.ui.admin.tos;

/**
 * Continuation frame for publishTos, with one saved local.
 */
public final class TosPublishContinuation extends v6.c_2 {
   Object L$0;
   int label;
   Object result;

   public TosPublishContinuation(t6.d_2<? super TosPublishContinuation> $completion) {
      super($completion);
   }

   @Override
   public final Object w(Object $result) {
      this.result = $result;
      // marks the call as a resumption and re-enters the suspend function
      this.label |= Integer.MIN_VALUE;
      return AiQuestionsKt.publishTos(0, null, this);
   }
}
