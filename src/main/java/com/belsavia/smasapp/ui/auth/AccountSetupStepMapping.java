/*
 * Builds a lookup table once, when the class loads, that turns an AccountSetupState ordinal into a
 * case number from 1 to 3; entries not set stay 0.
 */
package com.belsavia.smasapp.ui.auth;

public abstract class AccountSetupStepMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AccountSetupState.values().length];
        // Each store has its own try, so if that constant is absent from the loaded enum, the
        // NoSuchFieldError is swallowed, only that slot stays 0, and the rest still fill in.
        try {
            mapping[AccountSetupState.VERIFY_GOOGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AccountSetupState.COMPLETE_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AccountSetupState.ACCOUNT_READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
