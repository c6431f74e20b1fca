package com.belsavia.smasapp.ui.admin.sounds;

/**
 * Continuation state for uploadSoundFile. Four L$ slots carry its locals across suspensions.
 */
public final class AudioStopContinuation extends v6.c_2 {
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;

   public AudioStopContinuation(t6.d_2<? super AudioStopContinuation> $completion) {
      super($completion);
   }

   @Override
   public final Object w(Object $result) {
      this.result = $result;
      // marks the call as a resumption and re-enters the suspend function
      this.label |= Integer.MIN_VALUE;
      return SoundsScreenKt.uploadSoundFile(null, null, null, null, null, null, this);
   }
}
