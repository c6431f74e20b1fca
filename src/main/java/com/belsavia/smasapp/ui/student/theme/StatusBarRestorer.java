/*
 * Puts back the window's status bar colour and light-icon setting when the effect that saved them
 * is disposed. The constructor takes the window, saved colour, controller and saved flag, and any
 * of them may be null.
 */
package com.belsavia.smasapp.ui.student.theme;

import androidx.compose.runtime.DisposableEffectResult;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class StatusBarRestorer implements DisposableEffectResult {

    final WindowInsetsControllerCompat controller;

    final Boolean previousLight;

    final Integer previousColor;

    final Window window;

    public StatusBarRestorer(Window window, Integer previousColor, WindowInsetsControllerCompat controller, Boolean previousLight) {
        this.window = window;
        this.previousColor = previousColor;
        this.controller = controller;
        this.previousLight = previousLight;
    }

    @Override
    public final void dispose() {
        Integer num;
        boolean booleanValue;
        Window window = this.window;
        // The colour is restored only when both the window and the saved colour are set; this is
        // independent of the flag step below, so either can run without the other.
        if (window != null && (num = this.previousColor) != null) {
            window.setStatusBarColor(num.intValue());
        }
        WindowInsetsControllerCompat controller = this.controller;
        if (controller != null) {
            Boolean bool = this.previousLight;
            if (bool != null) {
                booleanValue = bool.booleanValue();
                controller.setAppearanceLightStatusBars(booleanValue);
            }
        }
    }
}
