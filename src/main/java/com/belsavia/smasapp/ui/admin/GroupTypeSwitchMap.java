/*
 * Maps each VisibilityFilter constant to a case number: All 1, Live 2, Hidden 3, Randomized 4,
 * Restricted 5.
 */
package com.belsavia.smasapp.ui.admin;

public abstract class GroupTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values().length, so a constant not listed below keeps the value
        // 0.
        int[] iArr = new int[VisibilityFilter.values().length];
        try {
            // Each assignment is guarded so that a constant missing at run time leaves its slot at
            // 0 instead of failing class initialization.
            iArr[VisibilityFilter.All.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VisibilityFilter.Live.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[VisibilityFilter.Hidden.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[VisibilityFilter.Randomized.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[VisibilityFilter.Restricted.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
