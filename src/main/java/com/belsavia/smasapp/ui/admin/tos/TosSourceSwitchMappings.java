/*
 * Builds a table when the class initializes that maps TosSourceChoice ordinals to case numbers:
 * CreateTos 1, SelectExistingTos 2; a slot left 0 has no case.
 */
package com.belsavia.smasapp.ui.admin.tos;

import com.belsavia.smasapp.ui.admin.TosSourceChoice;

public abstract class TosSourceSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[TosSourceChoice.values().length];
      try {
         mapping[TosSourceChoice.CreateTos.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TosSourceChoice.SelectExistingTos.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
