/*
 * Lists three scroll requests in declaration order: NONE, SCROLL_TO_TOP, RESTORE_LIST; they carry
 * no data.
 */
package com.belsavia.smasapp.ui.admin.tos;

public enum ScrollAction {
   NONE,
   SCROLL_TO_TOP,
   RESTORE_LIST;

   private static final kotlin.enums.EnumEntries<ScrollAction> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
