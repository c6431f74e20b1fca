package com.belsavia.smasapp.ui.admin;

import D6.c_2;
import R.D_2;

/** Reports the floating add button as unavailable. */
public final class FloatingAddDisabledCallback implements D_2 {
    final c_2 onFloatingAddAvailableChange;

    public FloatingAddDisabledCallback(c_2 onFloatingAddAvailableChange) {
        this.onFloatingAddAvailableChange = onFloatingAddAvailableChange;
    }

    /**
     * Each call reports false, whatever the state, so the floating add button is marked
     * unavailable.
     */
    @Override
    public final void a() {
        onFloatingAddAvailableChange.a(Boolean.FALSE);
    }
}
