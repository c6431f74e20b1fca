package com.belsavia.smasapp.ui.tools;

/** Maps {@link ToolType} ordinals to the case numbers used when switching over them. */
public abstract class ToolTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ToolType.values().length];
        try {
            mapping[ToolType.Reel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToolType.Wheel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToolType.Deck.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
