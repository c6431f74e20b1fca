/*
 * Three destinations; ENTRIES wraps values() as Kotlin EnumEntries.
 */
package com.belsavia.smasapp;

public enum DestinationKind {
    HUB,
    PRACTICE_PROGRESS_DETAIL,
    WEEKLY_RECAP;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
