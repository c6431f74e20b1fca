package com.belsavia.smasapp.ui.admin.tos;

/**
 * Continuation frame for validateTos. Three saved locals survive its suspensions.
 */
public final class TosArchiveContinuation extends v6.c_2 {
   Object L$0;
   Object L$1;
   Object L$2;
   int label;
   Object result;

   public TosArchiveContinuation(t6.d_2<? super TosArchiveContinuation> $completion) {
      super($completion);
   }

   @Override
   public final Object w(Object $result) {
      this.result = $result;
      // marks the call as a resumption and re-enters the suspend function
      this.label |= Integer.MIN_VALUE;
      return AiQuestionsKt.validateTos(0, null, null, null, this);
   }
}
