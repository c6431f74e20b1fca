/*
 * Two kinds, Assessment and Task; ENTRIES wraps values() as Kotlin EnumEntries.
 */
package com.belsavia.smasapp;

public enum AssessmentKind {
    Assessment,
    Task;

    private static final kotlin.enums.EnumEntries<AssessmentKind> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
