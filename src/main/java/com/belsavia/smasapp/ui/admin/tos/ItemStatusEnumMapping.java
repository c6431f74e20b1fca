/*
 * Builds one static table that maps each ItemCountStatus ordinal to a case number: COMPLETE 1,
 * MISSING 2, EXCESS 3, NOT_REQUIRED 4, and 0 for any other constant.
 */
package com.belsavia.smasapp.ui.admin.tos;

public abstract class ItemStatusEnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ItemCountStatus.values().length];
        // Each entry is guarded on its own, so one missing constant does not stop the rest from
        // being filled.
        try {
            mapping[ItemCountStatus.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemCountStatus.MISSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemCountStatus.EXCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemCountStatus.NOT_REQUIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
