/*
 * Maps LoadState ordinals to case numbers in a fixed order (LOADING 1, ERROR 2, EMPTY 3, READY 4),
 * whatever order the enum declares them in.
 */
package com.belsavia.smasapp.ui.admin;

public abstract class LoadStateSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LoadState.values().length];
        // Each assignment sits in its own try, so one missing constant leaves only its own slot at
        // 0.
        try {
            iArr[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoadState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LoadState.EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[LoadState.READY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
