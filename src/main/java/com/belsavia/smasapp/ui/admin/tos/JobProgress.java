/*
 * Lists three job stages in declaration order: IN_PROGRESS, READY_TO_COMPLETE, COMPLETED; they
 * carry no data.
 */
package com.belsavia.smasapp.ui.admin.tos;

public enum JobProgress {
   IN_PROGRESS,
   READY_TO_COMPLETE,
   COMPLETED;

   private static final kotlin.enums.EnumEntries<JobProgress> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
