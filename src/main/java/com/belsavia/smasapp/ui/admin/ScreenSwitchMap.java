/*
 * Maps six ScreenTab constants to case numbers: Gradebook 1, Results 2, Settings 3, Tos 4, Quizzes
 * 5, Overview 6.
 */
package com.belsavia.smasapp.ui.admin;

public abstract class ScreenSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values().length, so any other tab keeps the value 0. A constant
        // missing at run time also leaves its slot at 0.
        int[] iArr = new int[ScreenTab.values().length];
        try {
            iArr[ScreenTab.Gradebook.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScreenTab.Results.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ScreenTab.Settings.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ScreenTab.Tos.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ScreenTab.Quizzes.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ScreenTab.Overview.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
