package com.belsavia.smasapp.ui.admin.documents;

/** Whether a document can be shared. */
public enum ShareEligibility {
    AVAILABLE,
    NOT_SHAREABLE,
    NO_INSTITUTION;

    /**
     * Built once from values() in declaration order.
     */
    private static final w6.a_2 entries = a.a_2.a(values());
}
