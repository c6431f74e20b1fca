/*
 * Two assessment kinds; $ENTRIES holds both constants in declaration order, OrdinaryAssessment
 * first.
 */
package com.belsavia.smasapp.ui.admin;

public enum AssessmentKind {
    OrdinaryAssessment,
    TosFirstBlueprint;

    private static final kotlin.enums.EnumEntries<AssessmentKind> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
