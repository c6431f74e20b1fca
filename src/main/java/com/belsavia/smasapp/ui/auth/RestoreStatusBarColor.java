package com.belsavia.smasapp.ui.auth;

import android.view.Window;

/**
 * Undo action that puts back the status bar color and light-icon flag captured before they were
 * changed.
 */
public final class RestoreStatusBarColor implements R.D_2 {
    final Window window;
    final int oldColor;
    final i1.m0_2 controller;
    final boolean wasLight;

    public RestoreStatusBarColor(
            Window window,
            int oldColor,
            i1.m0_2 controller,
            boolean wasLight
    ) {
        this.window = window;
        this.oldColor = oldColor;
        this.controller = controller;
        this.wasLight = wasLight;
    }

    @Override
    public final void a() {
        // The color is restored first, then the icon appearance, so both match the state saved at
        // construction.
        window.setStatusBarColor(oldColor);
        i1.m0_2 insetsController = controller;
        boolean light = wasLight;
        insetsController.a.b(light);
    }
}
