/*
 * Carries the saved state for SoundCache.resolveSoundFile: w keeps the value it is handed in
 * result, then calls resolveSoundFile again on the same cache, passing null arguments and itself.
 */
package com.belsavia.smasapp.ui.admin.sounds;

public final class AudioLoadContinuation extends v6.c_2 {
   Object L$0;
   Object L$1;
   int label;
   Object result;
   /**
    * Set once in the constructor; every call to w goes back to this cache.
    */
   final SoundCache this$0;

   public AudioLoadContinuation(SoundCache soundCache, t6.d_2<? super AudioLoadContinuation> $completion) {
      super($completion);
      this.this$0 = soundCache;
   }

   @Override
   public final Object w(Object $result) {
      this.result = $result;
      // marks the call as a resumption and re-enters the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resolveSoundFile(null, null, this);
   }
}
