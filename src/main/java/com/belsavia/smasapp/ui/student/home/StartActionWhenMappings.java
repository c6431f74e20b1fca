package com.belsavia.smasapp.ui.student.home;

// Maps each action's ordinal to the branch number used by switch statements
public abstract class StartActionWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Array length equals the constant count; any unlisted constant reads as branch 0.
        int[] mapping = new int[StartAction.values().length];
        try {
            // Branch numbers here are independent of ordinals; a guard keeps initialisation going
            // if a constant is absent.
            mapping[StartAction.CONTINUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StartAction.START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
