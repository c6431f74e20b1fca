/*
 * Six badge styles; ColorStyleMappings gives them case numbers 1 to 6 in this order.
 */
package com.belsavia.smasapp.ui.student.classes;

public enum BadgeStyle {
    NEUTRAL,
    PRIMARY,
    SUCCESS,
    WARNING,
    ERROR,
    VIOLET;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
