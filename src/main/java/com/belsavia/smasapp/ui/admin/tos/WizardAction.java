package com.belsavia.smasapp.ui.admin.tos;

/**
 * Declaration order fixes the order of values() and ordinal().
 */
public enum WizardAction {
    CREATE,
    PUBLISH,
    DISCARD,
    CLOSE_UNSAVED;

    private static final w6.a_2 ENTRIES;

    static {
        ENTRIES = a.a_2.a(values());
    }
}
