/*
 * Builds one static table that maps each ExamAction ordinal to a case number: FINALIZE 1, REOPEN
 * 2, PUBLISH 3, HIDE 4, and 0 for any other constant.
 */
package com.belsavia.smasapp.ui.admin.tos;

public abstract class ActionEnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ExamAction.values().length];
        // A NoSuchFieldError is ignored, so that slot stays 0 and the rest of the table is still
        // filled.
        try {
            mapping[ExamAction.FINALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExamAction.REOPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExamAction.PUBLISH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExamAction.HIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
