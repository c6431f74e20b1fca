/*
 * Holds four fixed colour palettes, Neo, Sunrise, FocusBlue and DarkGold, as static long fields;
 * ColorKt.Color converts each number once when the class loads, and the fields never change after
 * that. Other code reads them through the static getters, which return the stored long and do no
 * other work. Neo and FocusBlue have four entries each (background, surface, primary, secondary),
 * while Sunrise and DarkGold add text, gradient and further tones. To add a colour, put a field in
 * its palette's block and a getter beside the others.
 */
package com.belsavia.smasapp.ui.theme;

import j0.ColorKt;

public abstract class ThemeColors {
    /**
     * Neo palette: background, surface, primary and secondary, the same base set of roles that
     * FocusBlue follows.
     */
    private static final long NeoBackground = ColorKt.Color(4279900698L);
    private static final long NeoSurface = ColorKt.Color(4280558628L);
    private static final long NeoPrimary = ColorKt.Color(4278255517L);
    private static final long NeoSecondary = ColorKt.Color(4278244607L);
    /**
     * Sunrise palette, ten values: the four base roles plus text, a three-stop gradient (start,
     * middle, end), a shadow and a highlight.
     */
    private static final long SunriseBackground = ColorKt.Color(4294439915L);
    private static final long SunriseSurface = ColorKt.Color(4294967295L);
    private static final long SunrisePrimary = ColorKt.Color(4290862364L);
    private static final long SunriseSecondary = ColorKt.Color(4293295650L);
    private static final long SunriseText = ColorKt.Color(4281281060L);
    private static final long SunriseGradientStart = ColorKt.Color(4126201778L);
    private static final long SunriseGradientMiddle = ColorKt.Color(4209625498L);
    private static final long SunriseGradientEnd = ColorKt.Color(4123496806L);
    private static final long SunriseShadow = ColorKt.Color(526336807);
    private static final long SunriseHighlight = ColorKt.Color(3003121663L);
    /**
     * FocusBlue palette, with the same four base roles as Neo.
     */
    private static final long FocusBlueBackground = ColorKt.Color(4279179050L);
    private static final long FocusBlueSurface = ColorKt.Color(4280166715L);
    private static final long FocusBluePrimary = ColorKt.Color(4281908728L);
    private static final long FocusBlueSecondary = ColorKt.Color(4286680312L);
    /**
     * DarkGold palette, twelve values: the four base roles, text and muted text, a three-stop
     * gradient, and panel, border and glow tones.
     */
    private static final long DarkGoldBackground = ColorKt.Color(4278715908L);
    private static final long DarkGoldSurface = ColorKt.Color(4279570442L);
    private static final long DarkGoldPrimary = ColorKt.Color(4292981324L);
    private static final long DarkGoldSecondary = ColorKt.Color(4294957432L);
    private static final long DarkGoldText = ColorKt.Color(4294502325L);
    private static final long DarkGoldMutedText = ColorKt.Color(4291999610L);
    private static final long DarkGoldGradientStart = ColorKt.Color(4280949256L);
    private static final long DarkGoldGradientMiddle = ColorKt.Color(4279373064L);
    private static final long DarkGoldGradientEnd = ColorKt.Color(4278518788L);
    private static final long DarkGoldPanel = ColorKt.Color(3424063755L);
    private static final long DarkGoldBorder = ColorKt.Color(4287326767L);
    private static final long DarkGoldGlow = ColorKt.Color(1727252586);

    /**
     * The getters are in alphabetical order, not palette order; each returns the value fixed at
     * class load, so repeated calls cost nothing and always agree.
     */
    public static final long getDarkGoldBackground() {
        return DarkGoldBackground;
    }

    public static final long getDarkGoldBorder() {
        return DarkGoldBorder;
    }

    public static final long getDarkGoldGlow() {
        return DarkGoldGlow;
    }

    public static final long getDarkGoldGradientEnd() {
        return DarkGoldGradientEnd;
    }

    public static final long getDarkGoldGradientMiddle() {
        return DarkGoldGradientMiddle;
    }

    public static final long getDarkGoldGradientStart() {
        return DarkGoldGradientStart;
    }

    public static final long getDarkGoldMutedText() {
        return DarkGoldMutedText;
    }

    public static final long getDarkGoldPanel() {
        return DarkGoldPanel;
    }

    public static final long getDarkGoldPrimary() {
        return DarkGoldPrimary;
    }

    public static final long getDarkGoldSecondary() {
        return DarkGoldSecondary;
    }

    public static final long getDarkGoldSurface() {
        return DarkGoldSurface;
    }

    public static final long getDarkGoldText() {
        return DarkGoldText;
    }

    /**
     * FocusBlue getters cover the four base roles only.
     */
    public static final long getFocusBlueBackground() {
        return FocusBlueBackground;
    }

    public static final long getFocusBluePrimary() {
        return FocusBluePrimary;
    }

    public static final long getFocusBlueSecondary() {
        return FocusBlueSecondary;
    }

    public static final long getFocusBlueSurface() {
        return FocusBlueSurface;
    }

    public static final long getNeoBackground() {
        return NeoBackground;
    }

    public static final long getNeoPrimary() {
        return NeoPrimary;
    }

    public static final long getNeoSecondary() {
        return NeoSecondary;
    }

    public static final long getNeoSurface() {
        return NeoSurface;
    }

    /**
     * Sunrise getters cover the four base roles and text.
     */
    public static final long getSunriseBackground() {
        return SunriseBackground;
    }

    public static final long getSunrisePrimary() {
        return SunrisePrimary;
    }

    public static final long getSunriseSecondary() {
        return SunriseSecondary;
    }

    public static final long getSunriseSurface() {
        return SunriseSurface;
    }

    public static final long getSunriseText() {
        return SunriseText;
    }
}
