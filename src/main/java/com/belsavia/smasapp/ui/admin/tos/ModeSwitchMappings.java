/*
 * Builds a table when the class initializes that maps LinkedExamAction ordinals to case numbers:
 * CreateLinkedDraft 1, OpenExistingAssessment 2, Disabled 3.
 */
package com.belsavia.smasapp.ui.admin.tos;

import com.belsavia.smasapp.ui.admin.LinkedExamAction;

public abstract class ModeSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized by values() at run time, so any other LinkedExamAction constant, or one whose lookup
      // throws NoSuchFieldError, keeps slot 0.
      int[] mapping = new int[LinkedExamAction.values().length];
      try {
         mapping[LinkedExamAction.CreateLinkedDraft.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LinkedExamAction.OpenExistingAssessment.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LinkedExamAction.Disabled.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
