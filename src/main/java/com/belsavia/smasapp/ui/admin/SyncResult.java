/*
 * The three outcomes of a sync attempt.
 */
package com.belsavia.smasapp.ui.admin;

public enum SyncResult {
    SYNCED,
    UNAUTHORIZED,
    RETRY_LATER;

    private static final kotlin.enums.EnumEntries<SyncResult> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
