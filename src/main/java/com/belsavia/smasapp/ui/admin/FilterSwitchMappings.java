/*
 * Maps AssessmentFilter ordinals to case numbers: All to 1, NeedsReview to 2 and Correct to 3.
 */
package com.belsavia.smasapp.ui.admin;

public abstract class FilterSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AssessmentFilter.values().length];
        // If a constant is missing at run time, its NoSuchFieldError is caught and the slot stays
        // 0, which no listed constant uses.
        try {
            iArr[AssessmentFilter.All.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AssessmentFilter.NeedsReview.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AssessmentFilter.Correct.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
