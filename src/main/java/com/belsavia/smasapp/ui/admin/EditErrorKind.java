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

    /**
     * Built once from values() in declaration order.
     */
    private static final w6.a_2 entries = a.a_2.a(values());
}
