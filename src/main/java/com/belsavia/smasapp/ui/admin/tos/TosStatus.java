/*
 * Defines five TOS states, each with a display label that getLabel returns unchanged; for example,
 * NOT_LINKED gives "Not linked".
 */
package com.belsavia.smasapp.ui.admin.tos;

public enum TosStatus {
   DRAFT("Draft"),
   FINALIZED("Finalized"),
   PUBLISHED("Published"),
   NOT_LINKED("Not linked"),
   UNKNOWN("Unknown");

   private static final kotlin.enums.EnumEntries<TosStatus> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String label;

   private TosStatus(String label) {
      this.label = label;
   }

   public final String getLabel() {
      return this.label;
   }
}
