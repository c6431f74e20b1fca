package com.belsavia.smasapp.ui.admin;

public enum SyncResult {
    SYNCED,
    UNAUTHORIZED,
    RETRY_LATER;

    /**
     * Entries for sync outcomes, in declaration order.
     */
    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
