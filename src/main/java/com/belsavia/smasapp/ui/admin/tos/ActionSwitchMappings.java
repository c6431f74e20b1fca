/*
 * Builds a table once, when the class initializes, that maps each DraftAction ordinal to a fixed
 * case number: CREATE 1, PUBLISH 2, DISCARD 3, CLOSE_UNSAVED 4.
 */
package com.belsavia.smasapp.ui.admin.tos;

public abstract class ActionSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized by values() at run time, so any other constant keeps 0; a listed constant that is
      // missing throws NoSuchFieldError, which is caught, and its slot stays 0.
      int[] mapping = new int[DraftAction.values().length];
      try {
         mapping[DraftAction.CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[DraftAction.PUBLISH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[DraftAction.DISCARD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[DraftAction.CLOSE_UNSAVED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
