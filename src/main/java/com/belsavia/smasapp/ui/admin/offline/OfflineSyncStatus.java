/*
 * Four data-free states: Waiting, Sent, NeedsChoice and Refused, in that ordinal order.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OfflineSyncStatus {
    Waiting,
    Sent,
    NeedsChoice,
    Refused;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
