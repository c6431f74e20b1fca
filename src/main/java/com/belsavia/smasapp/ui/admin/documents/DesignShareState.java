package com.belsavia.smasapp.ui.admin.documents;

/** A member's relationship to a shared design. */
public enum DesignShareState {
    ADD_TO_MY_DESIGNS,
    SHARED_BY_YOU,
    ALREADY_ADDED;

    /**
     * Built once from values() in declaration order.
     */
    private static final kotlin.enums.EnumEntries<DesignShareState> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
