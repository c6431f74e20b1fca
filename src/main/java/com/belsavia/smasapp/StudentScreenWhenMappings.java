/*
 * Builds four tables that map enum ordinals to case numbers starting at 1, for ThemePreset,
 * DestinationKind, ScreenSection and ResumeAction; ordinals that are not set stay 0. A constant
 * absent at run time raises NoSuchFieldError, which each try swallows, leaving its slot 0.
 */
package com.belsavia.smasapp;

import com.belsavia.smasapp.ui.student.home.ResumeAction;

public abstract class StudentScreenWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // All four ThemePreset constants get numbers here, from Sunrise 1 to DarkGold 4.
        int[] is = new int[ThemePreset.values().length];
        try {
            is[ThemePreset.Sunrise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemePreset.FocusBlue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemePreset.Neo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemePreset.DarkGold.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        // Only WEEKLY_RECAP is mapped, so HUB and PRACTICE_PROGRESS_DETAIL read 0 here.
        int[] is1 = new int[DestinationKind.values().length];
        try {
            is1[DestinationKind.WEEKLY_RECAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
        // Section numbers follow declaration order, from LANDING 1 to ACHIEVEMENTS 4.
        int[] is2 = new int[ScreenSection.values().length];
        try {
            is2[ScreenSection.LANDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ScreenSection.SESSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ScreenSection.HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ScreenSection.ACHIEVEMENTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = is2;
        // CONTINUE is 1 and START is 2; any further ResumeAction constant would read 0.
        int[] is3 = new int[ResumeAction.values().length];
        try {
            is3[ResumeAction.CONTINUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ResumeAction.START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = is3;
    }
}
