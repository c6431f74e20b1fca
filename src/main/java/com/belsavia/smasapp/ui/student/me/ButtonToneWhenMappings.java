/*
 * Builds the tone table once, at class load. The branch numbers follow declaration order, so each
 * slot holds its ordinal plus one, giving [1, 2, 3, 4, 5].
 */
package com.belsavia.smasapp.ui.student.me;

// Maps each tone's ordinal to the branch number used by switch statements
public abstract class ButtonToneWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ButtonTone.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is caught, so its slot
            // stays 0 while the rest still fill.
            mapping[ButtonTone.BLUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonTone.TEAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonTone.VIOLET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonTone.NEUTRAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonTone.DESTRUCTIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
