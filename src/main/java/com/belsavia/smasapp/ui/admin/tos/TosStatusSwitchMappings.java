/*
 * Builds a table when the class initializes that maps TosStatus ordinals to case numbers: DRAFT 1,
 * FINALIZED 2, PUBLISHED 3; NOT_LINKED and UNKNOWN keep 0, unlike the table in
 * FullTosStatusSwitchMappings.
 */
package com.belsavia.smasapp.ui.admin.tos;

public abstract class TosStatusSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[TosStatus.values().length];
      try {
         mapping[TosStatus.DRAFT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TosStatus.FINALIZED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TosStatus.PUBLISHED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
