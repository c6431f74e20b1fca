/*
 * Maps each ShellTab ordinal to a case number, HOME 1 through ME 5, built once at class load; a
 * constant missing at run time leaves its slot 0 through the caught NoSuchFieldError.
 */
package com.belsavia.smasapp.ui.student.shell;

public abstract class ShellTabEnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by values().length, so every ordinal has a slot.
        int[] iArr = new int[ShellTab.values().length];
        try {
            iArr[ShellTab.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShellTab.CLASSES.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ShellTab.PRACTICE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ShellTab.PROGRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[ShellTab.ME.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
