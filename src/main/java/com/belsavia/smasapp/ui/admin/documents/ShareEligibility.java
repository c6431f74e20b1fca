package com.belsavia.smasapp.ui.admin.documents;

/** Whether a document can be shared. */
public enum ShareEligibility {
    AVAILABLE,
    NOT_SHAREABLE,
    NO_INSTITUTION;

    /**
     * Built once from values() in declaration order.
     */
    private static final kotlin.enums.EnumEntries<ShareEligibility> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
