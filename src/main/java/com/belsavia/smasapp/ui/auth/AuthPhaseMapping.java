/*
 * Maps each AuthPhase ordinal to a case number from 1 to 5, filled in once when the class loads.
 */
package com.belsavia.smasapp.ui.auth;

public abstract class AuthPhaseMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AuthPhase.values().length];
        // Each store is guarded on its own, so a constant absent at run time leaves only its slot
        // at 0; for example, EnterCode has ordinal 3, so mapping[3] becomes 4.
        try {
            mapping[AuthPhase.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthPhase.AskEducator.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthPhase.RequestCode.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthPhase.EnterCode.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AuthPhase.Done.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
