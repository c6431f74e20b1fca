package com.belsavia.smasapp.ui.admin;

/**
 * The two kinds are matched in ModeSwitchMappings as cases 1 and 2.
 */
public enum AssessmentKind {
    OrdinaryAssessment,
    TosFirstBlueprint;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
