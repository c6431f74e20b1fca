package com.belsavia.smasapp.ui.admin;

public enum TosSourceMode {
    CreateTos,
    SelectExistingTos;

    /**
     * Entries for the two ways to pick a TOS source.
     */
    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
