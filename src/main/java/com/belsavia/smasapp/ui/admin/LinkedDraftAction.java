package com.belsavia.smasapp.ui.admin;

public enum LinkedDraftAction {
    CreateLinkedDraft,
    OpenExistingAssessment,
    Disabled;

    /**
     * Entries for linked draft actions, in declaration order.
     */
    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
