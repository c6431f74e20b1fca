/*
 * Three dialog states; entries is built from values(), so NONE comes first and
 * CONFIRM_MAKE_PRIVATE last.
 */
package com.belsavia.smasapp.ui.admin.documents;

/** The confirmation dialog currently open. */
public enum PendingConfirmation {
    NONE,
    CONFIRM_SHARE,
    CONFIRM_MAKE_PRIVATE;

    private static final kotlin.enums.EnumEntries<PendingConfirmation> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
