/*
 * Builds a one-time table from ProctorMode ordinals to case numbers: OFF 1, WARNING_ONLY 2,
 * AUTO_SUBMIT 3; a slot whose constant cannot be resolved stays 0.
 */
package com.belsavia.smasapp.ui.quiz;

import app.dto.ProctorMode;

public abstract class ProctorModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProctorMode.values().length];
        try {
            mapping[ProctorMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProctorMode.WARNING_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProctorMode.AUTO_SUBMIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
