/*
 * Four screen sections; $ENTRIES wraps values() as Kotlin EnumEntries.
 */
package com.belsavia.smasapp;

public enum ScreenSection {
    LANDING,
    SESSION,
    HISTORY,
    ACHIEVEMENTS;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
