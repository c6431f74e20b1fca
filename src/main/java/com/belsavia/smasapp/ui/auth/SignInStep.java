package com.belsavia.smasapp.ui.auth;

/**
 * Two-step sign-in flow; ordinal order matches the order steps are listed.
 */
public enum SignInStep {
    GOOGLE_STEP,
    ACCOUNT_STEP;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
