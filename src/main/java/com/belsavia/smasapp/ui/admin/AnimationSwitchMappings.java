/*
 * Maps each ScrollBehavior ordinal to a case number; with the declared order NONE, JUMP, ANIMATE
 * the array reads [3, 1, 2].
 */
package com.belsavia.smasapp.ui.admin;

public abstract class AnimationSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ScrollBehavior.values().length];
        // A missing constant's NoSuchFieldError is swallowed, leaving its slot at 0.
        try {
            iArr[ScrollBehavior.JUMP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScrollBehavior.ANIMATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ScrollBehavior.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
