/*
 * Maps ReportLabel ordinals to case numbers: Term 1, Report 2, Summary 3.
 */
package com.belsavia.smasapp.ui.admin;

public abstract class ReportSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ReportLabel.values().length];
        // A missing constant's NoSuchFieldError is swallowed, so the static block still finishes
        // and the class still loads, with that slot at 0.
        try {
            iArr[ReportLabel.Term.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReportLabel.Report.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ReportLabel.Summary.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
