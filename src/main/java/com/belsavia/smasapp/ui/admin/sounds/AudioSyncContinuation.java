/*
 * Carries the saved state for SoundsScreenKt.saveSoundMapping: w keeps the value it is handed in
 * result, then calls saveSoundMapping again with seven null arguments and itself.
 */
package com.belsavia.smasapp.ui.admin.sounds;

public final class AudioSyncContinuation extends v6.c_2 {
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   /**
    * w only sets the sign bit here, so the lower bits keep their value.
    */
   int label;
   Object result;

   public AudioSyncContinuation(t6.d_2<? super AudioSyncContinuation> $completion) {
      super($completion);
   }

   @Override
   public final Object w(Object $result) {
      this.result = $result;
      // marks the call as a resumption and re-enters the suspend function
      this.label |= Integer.MIN_VALUE;
      return SoundsScreenKt.saveSoundMapping(null, null, null, null, null, null, null, this);
   }
}
