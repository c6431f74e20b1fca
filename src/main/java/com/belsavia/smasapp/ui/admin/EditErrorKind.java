/*
 * Eight failure kinds; entries is built from values(), so it keeps declaration order, SESSION to
 * OTHER.
 */
package com.belsavia.smasapp.ui.admin;

/** Category of a failed request. */
public enum EditErrorKind {
    SESSION,
    PERMISSION,
    GONE,
    STALE,
    NOT_PENDING,
    DUPLICATE,
    INVALID,
    OTHER;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
