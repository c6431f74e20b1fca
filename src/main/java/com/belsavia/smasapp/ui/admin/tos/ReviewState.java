/*
 * Lists five review states in declaration order: CHECKING, READY, NEEDS_ATTENTION, COMPLETED,
 * UNKNOWN; they carry no data.
 */
package com.belsavia.smasapp.ui.admin.tos;

public enum ReviewState {
   CHECKING,
   READY,
   NEEDS_ATTENTION,
   COMPLETED,
   UNKNOWN;

   private static final kotlin.enums.EnumEntries<ReviewState> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
