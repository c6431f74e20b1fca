package com.belsavia.smasapp;

/**
 * Order matters: the section case table relies on these four constants.
 */
public enum ScreenSection {
    LANDING,
    SESSION,
    HISTORY,
    ACHIEVEMENTS;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
