/*
 * Builds three static lookup tables, one per enum, each mapping a constant's ordinal to a 1-based
 * case number and leaving 0 for constants not listed. $EnumSwitchMapping$0 covers ReadinessStatus,
 * $EnumSwitchMapping$1 covers ProgressStatus and $EnumSwitchMapping$2 covers TosViewMode.
 */
package com.belsavia.smasapp.ui.admin.tos;

public abstract class StatusEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // The array is sized by values().length, so every ReadinessStatus ordinal has a slot. For
        // example, the slot at the ordinal of NEEDS_ATTENTION holds 3.
        int[] readinessMapping = new int[ReadinessStatus.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is ignored, so the rest of
        // the table is still filled.
        try {
            readinessMapping[ReadinessStatus.CHECKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            readinessMapping[ReadinessStatus.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            readinessMapping[ReadinessStatus.NEEDS_ATTENTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            readinessMapping[ReadinessStatus.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            readinessMapping[ReadinessStatus.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = readinessMapping;
        // ProgressStatus uses 1 to 3: IN_PROGRESS 1, READY_TO_COMPLETE 2, COMPLETED 3.
        int[] progressMapping = new int[ProgressStatus.values().length];
        try {
            progressMapping[ProgressStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            progressMapping[ProgressStatus.READY_TO_COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            progressMapping[ProgressStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = progressMapping;
        // TosViewMode uses PREVIEW 1, REVIEW_STEPS 2, COMPLIANCE 3, EDIT 4.
        int[] viewModeMapping = new int[TosViewMode.values().length];
        try {
            viewModeMapping[TosViewMode.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewModeMapping[TosViewMode.REVIEW_STEPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            viewModeMapping[TosViewMode.COMPLIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            viewModeMapping[TosViewMode.EDIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = viewModeMapping;
    }
}
