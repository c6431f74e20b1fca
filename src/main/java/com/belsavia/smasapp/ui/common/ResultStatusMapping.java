/*
 * Maps each ResultStatus ordinal to a case number, SUCCESS 1, UNCERTAIN 2 and DEFINITE_FAILURE 3,
 * once when the class loads; constants absent at run time leave their slot at 0.
 */
package com.belsavia.smasapp.ui.common;

public abstract class ResultStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        try {
            mapping[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultStatus.UNCERTAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultStatus.DEFINITE_FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
