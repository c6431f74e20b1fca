/*
 * Lists the three account setup states, whose ordinals index AccountSetupStepMapping's table.
 */
package com.belsavia.smasapp.ui.auth;

public enum AccountSetupState {
    VERIFY_GOOGLE,
    COMPLETE_ACCOUNT,
    ACCOUNT_READY;

    private static final kotlin.enums.EnumEntries<AccountSetupState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
