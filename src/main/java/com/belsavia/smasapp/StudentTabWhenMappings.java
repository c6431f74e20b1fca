/*
 * Maps each StudentTab ordinal to a case number: HOME 1, CLASSES 2, PRACTICE 3, PROGRESS 4, ME 5.
 */
package com.belsavia.smasapp;

import com.belsavia.smasapp.ui.student.shell.StudentTab;

public abstract class StudentTabWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[StudentTab.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught here so that its
        // slot stays 0 while the rest still fill.
        try {
            is[StudentTab.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StudentTab.CLASSES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StudentTab.PRACTICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[StudentTab.PROGRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[StudentTab.ME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
