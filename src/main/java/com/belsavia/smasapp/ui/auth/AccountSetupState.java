package com.belsavia.smasapp.ui.auth;

/**
 * Setup progress states; their ordinals index AccountSetupStepMapping.
 */
public enum AccountSetupState {
    VERIFY_GOOGLE,
    COMPLETE_ACCOUNT,
    ACCOUNT_READY;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
