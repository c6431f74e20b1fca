/*
 * Builds a table from ScrollBehavior ordinal to case number: ANIMATE 1, JUMP 2, NONE 3.
 */
package com.belsavia.smasapp;

import com.belsavia.smasapp.ui.student.state.ScrollBehavior;

public abstract class ScrollBehaviorWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ScrollBehavior.values().length];
        // A NoSuchFieldError from a constant missing at run time is swallowed, which leaves that
        // slot at 0.
        try {
            is[ScrollBehavior.ANIMATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScrollBehavior.JUMP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScrollBehavior.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
