/*
 * Builds a one-time table from SyncStatus ordinals to case numbers.
 */
package com.belsavia.smasapp.ui.quiz;

public abstract class SyncResultMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // SyncStatus declares RETRYABLE_FAILURE before TERMINAL_FAILURE, so the table ends as {1,
        // 3, 2}, not {1, 2, 3}.
        int[] mapping = new int[SyncStatus.values().length];
        try {
            mapping[SyncStatus.SYNCED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncStatus.TERMINAL_FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncStatus.RETRYABLE_FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
