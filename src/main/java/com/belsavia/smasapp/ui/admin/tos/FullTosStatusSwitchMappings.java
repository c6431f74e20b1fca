/*
 * Builds a table once, when the class initializes, that maps each of the five TosStatus ordinals
 * to a case number, from DRAFT 1 through UNKNOWN 5.
 */
package com.belsavia.smasapp.ui.admin.tos;

public abstract class FullTosStatusSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Unlike the three-entry table in TosStatusSwitchMappings, this one also covers NOT_LINKED
      // and UNKNOWN; a constant missing at run time leaves its slot 0.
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
      try {
         mapping[TosStatus.NOT_LINKED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TosStatus.UNKNOWN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
