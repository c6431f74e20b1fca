/*
 * Maps SaveStatus ordinals to case numbers: STALE 1, NOT_PENDING 2, GONE 3.
 */
package com.belsavia.smasapp.ui.admin;

public abstract class SaveStatusSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SaveStatus.values().length];
        // Each entry has its own try, so a missing constant leaves only its own slot at 0 and the
        // rest are still filled.
        try {
            iArr[SaveStatus.STALE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SaveStatus.NOT_PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SaveStatus.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
