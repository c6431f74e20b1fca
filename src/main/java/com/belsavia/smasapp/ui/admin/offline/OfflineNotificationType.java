/*
 * Lists five notification kinds, each carrying a lookup key, a display label and a descriptive
 * hint. The three score kinds split a final score at a 75% passing mark into above, exactly and
 * below. Only the key is exposed by a getter.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OfflineNotificationType {
    Violation("violation", "Violation warning", "Each time a violation is detected"),
    Returning("returning", "Returning to the exam", "When the student comes back after leaving the exam"),
    ScoreAbove("scoreAbove", "Score above passing", "Final score above 75%"),
    ScoreExact("scoreExact", "Score exactly passing", "Final score exactly 75%"),
    ScoreBelow("scoreBelow", "Score below passing", "Final score below 75%");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;
    private final String label;
    private final String hint;

    OfflineNotificationType(String key, String label, String hint) {
        this.key = key;
        this.label = label;
        this.hint = hint;
    }

    /**
     * Returns the first constructor string of the constant, for example ScoreExact gives
     * scoreExact and Returning gives returning.
     */
    public final String getKey() {
        return this.key;
    }
}
