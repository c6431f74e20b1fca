/*
 * Maps Lifecycle.Event ordinals to fixed case numbers: ON_PAUSE gets 1, ON_RESUME gets 2, and
 * every other event stays 0.
 */
package com.belsavia.smasapp.ui.quiz;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time leaves only that slot
            // at 0.
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
