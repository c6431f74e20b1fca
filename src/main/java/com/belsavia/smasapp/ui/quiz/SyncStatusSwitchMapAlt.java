/*
 * Gives each SyncStatus ordinal a case number: SYNCED is 1, TERMINAL_FAILURE is 2,
 * RETRYABLE_FAILURE is 3, and unlisted constants are 0.
 */
package com.belsavia.smasapp.ui.quiz;

// Switch map for SyncStatus
public abstract class SyncStatusSwitchMapAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SyncStatus.values().length];
        // Each assignment is guarded on its own, so a constant absent at run time only leaves its
        // slot at 0.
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
