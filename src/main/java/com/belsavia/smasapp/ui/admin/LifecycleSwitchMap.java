/*
 * Maps ON_START to case 1 and ON_STOP to case 2.
 */
package com.belsavia.smasapp.ui.admin;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Every other Lifecycle.Event keeps the value 0.
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            iArr[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
