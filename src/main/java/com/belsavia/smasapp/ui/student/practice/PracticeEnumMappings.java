/*
 * Builds two lookup tables once, when the class loads, that turn an enum constant's ordinal into a
 * fixed case number starting at 1: one for ClassAccentColor and one for PracticeStartState.
 * Switches elsewhere index these arrays, so their case numbers stay right even if constants are
 * reordered.
 */
package com.belsavia.smasapp.ui.student.practice;

import com.belsavia.smasapp.ui.student.classes.ClassAccentColor;

public abstract class PracticeEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[ClassAccentColor.values().length];
        // If a constant is absent at run time, the lookup throws NoSuchFieldError; it is swallowed
        // and the slot stays 0, which no case uses.
        try {
            iArr[ClassAccentColor.BLUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ClassAccentColor.TEAL.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ClassAccentColor.VIOLET.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ClassAccentColor.ORANGE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $EnumSwitchMapping$0 = iArr;
        // PracticeStartState declares START, CONTINUE, NONE, so NONE's ordinal 2 maps to case 1
        // and START's ordinal 0 maps to case 2.
        int[] iArr2 = new int[PracticeStartState.values().length];
        try {
            iArr2[PracticeStartState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[PracticeStartState.START.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr2[PracticeStartState.CONTINUE.ordinal()] = 3;
        } catch (NoSuchFieldError e7) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
