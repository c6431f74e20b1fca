package com.belsavia.smasapp.ui.admin.documents;

/** The confirmation dialog currently open. */
public enum PendingConfirmation {
    NONE,
    CONFIRM_SHARE,
    CONFIRM_MAKE_PRIVATE;

    /**
     * Built once from values() in declaration order; NONE means no dialog is open.
     */
    private static final w6.a_2 entries = a.a_2.a(values());
}
