/*
 * Builds one static table that maps each EditorStep ordinal to a case number: BUILD 1, CHOOSE 2,
 * FINALIZE 3, PUBLISH 4, PUBLISHED 5, and 0 for any other constant.
 */
package com.belsavia.smasapp.ui.admin.tos;

public abstract class EditorStepEnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EditorStep.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is ignored, so its slot is
        // left at 0.
        try {
            mapping[EditorStep.BUILD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EditorStep.CHOOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EditorStep.FINALIZE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EditorStep.PUBLISH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EditorStep.PUBLISHED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
