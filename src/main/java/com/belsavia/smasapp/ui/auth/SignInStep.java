/*
 * Lists the two sign-in steps, GOOGLE_STEP then ACCOUNT_STEP.
 */
package com.belsavia.smasapp.ui.auth;

public enum SignInStep {
    GOOGLE_STEP,
    ACCOUNT_STEP;

    private static final kotlin.enums.EnumEntries<SignInStep> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
