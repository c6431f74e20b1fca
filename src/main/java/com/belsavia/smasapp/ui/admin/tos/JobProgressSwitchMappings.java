/*
 * Builds a table when the class initializes that maps JobProgress ordinals to case numbers:
 * IN_PROGRESS 1, READY_TO_COMPLETE 2, COMPLETED 3; a constant missing at run time leaves its slot
 * 0.
 */
package com.belsavia.smasapp.ui.admin.tos;

public abstract class JobProgressSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[JobProgress.values().length];
      try {
         mapping[JobProgress.IN_PROGRESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[JobProgress.READY_TO_COMPLETE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[JobProgress.COMPLETED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
