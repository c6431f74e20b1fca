package com.belsavia.smasapp.ui.student.classes;

/**
 * This is the accent colour of a class card. Reordering the constants changes their ordinals.
 */
public enum ClassColor {
    BLUE,
    TEAL,
    VIOLET,
    ORANGE;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());

    /**
     * Returns the shared entries list, which is built once from values().
     */
    public static w6.a_2 getEntries() {
        return $ENTRIES;
    }
}
