/*
 * Fills two int arrays once at class load, mapping each ClassColor and BadgeStyle ordinal to a
 * case number that starts at 1 and follows declaration order.
 */
package com.belsavia.smasapp.ui.student.classes;

/**
 * Switch tables for ClassColor and BadgeStyle.
 */
public abstract class ColorStyleMappings {
    /**
     * Indexed by ClassColor ordinal; for example VIOLET has ordinal 2, so entry 2 holds 3.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values() so every ordinal has a slot; slots never assigned stay 0.
        int[] colorMapping = new int[ClassColor.values().length];
        try {
            // Each assignment has its own NoSuchFieldError catch, so a constant missing at run
            // time leaves only its slot at 0 while the rest still fill.
            colorMapping[ClassColor.BLUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorMapping[ClassColor.TEAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorMapping[ClassColor.VIOLET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorMapping[ClassColor.ORANGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = colorMapping;
        int[] badgeMapping = new int[BadgeStyle.values().length];
        try {
            badgeMapping[BadgeStyle.NEUTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            badgeMapping[BadgeStyle.PRIMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            badgeMapping[BadgeStyle.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            badgeMapping[BadgeStyle.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            badgeMapping[BadgeStyle.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            badgeMapping[BadgeStyle.VIOLET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = badgeMapping;
    }
}
