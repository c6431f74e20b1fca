package com.belsavia.smasapp.ui.quiz;

/**
 * Sync state tracking.
 */
public enum SyncStatus {
    /**
     * The declaration order differs from the case numbers in SyncResultMappings, which go by name,
     * not by ordinal.
     */
    SYNCED,
    RETRYABLE_FAILURE,
    TERMINAL_FAILURE
}
