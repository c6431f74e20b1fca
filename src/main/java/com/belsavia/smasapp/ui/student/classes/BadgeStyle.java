package com.belsavia.smasapp.ui.student.classes;

/**
 * This is the visual style of a badge. ColorStyleMappings relies on these constant names.
 */
public enum BadgeStyle {
    NEUTRAL,
    PRIMARY,
    SUCCESS,
    WARNING,
    ERROR,
    VIOLET;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
