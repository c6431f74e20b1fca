/*
 * Undoes a status bar change when disposed: the caller passes the window, the earlier color, the
 * insets controller and the earlier light-icons flag, and dispose writes that color and flag back.
 */
package com.belsavia.smasapp.ui.auth;

import android.view.Window;

public final class RestoreStatusBarColor implements androidx.compose.runtime.DisposableEffectResult {
    final Window window;
    final int oldColor;
    final androidx.core.view.WindowInsetsControllerCompat controller;
    final boolean wasLight;

    public RestoreStatusBarColor(
            Window window,
            int oldColor,
            androidx.core.view.WindowInsetsControllerCompat controller,
            boolean wasLight
    ) {
        this.window = window;
        this.oldColor = oldColor;
        this.controller = controller;
        this.wasLight = wasLight;
    }

    @Override
    public final void dispose() {
        // Both values are the ones captured at construction, not current ones, so any change made
        // while the effect was active is replaced; the color is set first, then the icon
        // appearance.
        window.setStatusBarColor(oldColor);
        androidx.core.view.WindowInsetsControllerCompat insetsController = controller;
        boolean light = wasLight;
        insetsController.setAppearanceLightStatusBars(light);
    }
}
