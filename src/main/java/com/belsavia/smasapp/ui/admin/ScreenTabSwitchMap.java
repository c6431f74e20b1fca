/*
 * Maps four ScreenTab constants to case numbers: Gradebook 1, Results 2, Tos 3, Quizzes 4.
 */
package com.belsavia.smasapp.ui.admin;

public abstract class ScreenTabSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Settings and Overview keep 0 here, and Tos is 3 rather than the 4 it has in
        // ScreenSwitchMap. The two arrays are not interchangeable.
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
            iArr[ScreenTab.Tos.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ScreenTab.Quizzes.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
