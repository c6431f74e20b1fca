package com.belsavia.smasapp.ui.admin;

public enum AssessmentLinkMode {
    CreateNewAssessment,
    LinkExistingAssessment,
    OpenLinkedAssessment;

    /**
     * Entries for the assessment link modes, in declaration order.
     */
    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
