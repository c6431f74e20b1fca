/*
 * Four constants naming wizard actions, with ENTRIES listing them in declaration order, built from
 * values().
 */
package com.belsavia.smasapp.ui.admin.tos;

public enum WizardAction {
    CREATE,
    PUBLISH,
    DISCARD,
    CLOSE_UNSAVED;

    private static final kotlin.enums.EnumEntries<WizardAction> ENTRIES;

    static {
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
