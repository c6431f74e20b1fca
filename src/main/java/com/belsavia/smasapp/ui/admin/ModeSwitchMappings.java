/*
 * Holds five ordinal-to-case tables, for AdminSection, AppTheme, AssessmentKind, ResultSortField
 * and GradeComponent, each filled once in the static block and numbered from 1 in a fixed order. A
 * constant that does not exist at run time leaves its slot at 0.
 */
package com.belsavia.smasapp.ui.admin;

import com.belsavia.smasapp.AppTheme;

public abstract class ModeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    /**
     * $EnumSwitchMapping$1 to $EnumSwitchMapping$4 follow the order of the tables built below:
     * themes, assessment kinds, sort fields, then grade components.
     */
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        // Quizzes 1, Tos 2, Gradebook 3, Results 4; the numbers follow this listing, not
        // necessarily the declaration order of AdminSection.
        int[] iArr = new int[AdminSection.values().length];
        try {
            iArr[AdminSection.Quizzes.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AdminSection.Tos.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AdminSection.Gradebook.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[AdminSection.Results.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Theme table: Sunrise 1, DarkGold 2, FocusBlue 3, Neo 4; any AppTheme constant not listed
        // keeps 0.
        int[] iArr2 = new int[AppTheme.values().length];
        try {
            iArr2[AppTheme.Sunrise.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[AppTheme.DarkGold.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[AppTheme.FocusBlue.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[AppTheme.Neo.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        $EnumSwitchMapping$1 = iArr2;
        // AssessmentKind declares OrdinaryAssessment and then TosFirstBlueprint, so this array
        // reads [1, 2].
        int[] iArr3 = new int[AssessmentKind.values().length];
        try {
            iArr3[AssessmentKind.OrdinaryAssessment.ordinal()] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[AssessmentKind.TosFirstBlueprint.ordinal()] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        $EnumSwitchMapping$2 = iArr3;
        // Five sort fields, NAME 1 through DATE 5; the array length follows
        // ResultSortField.values(), so any further constants get slots holding 0.
        int[] iArr4 = new int[ResultSortField.values().length];
        try {
            iArr4[ResultSortField.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr4[ResultSortField.COURSE.ordinal()] = 2;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr4[ResultSortField.SCORE.ordinal()] = 3;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr4[ResultSortField.FINAL_PERCENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr4[ResultSortField.DATE.ordinal()] = 5;
        } catch (NoSuchFieldError unused15) {
        }
        $EnumSwitchMapping$3 = iArr4;
        // Exam 1, Written 2, Performance 3 for GradeComponent.
        int[] iArr5 = new int[GradeComponent.values().length];
        try {
            iArr5[GradeComponent.Exam.ordinal()] = 1;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr5[GradeComponent.Written.ordinal()] = 2;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            iArr5[GradeComponent.Performance.ordinal()] = 3;
        } catch (NoSuchFieldError unused18) {
        }
        $EnumSwitchMapping$4 = iArr5;
    }
}
