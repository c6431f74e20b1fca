/*
 * Lists four editor tab choices in declaration order: PREVIEW, REVIEW_STEPS, COMPLIANCE, EDIT;
 * they carry no data.
 */
package com.belsavia.smasapp.ui.admin.tos;

public enum EditorTab {
   PREVIEW,
   REVIEW_STEPS,
   COMPLIANCE,
   EDIT;

   private static final kotlin.enums.EnumEntries<EditorTab> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
