/*
 * Clears flag 8192 on the captured Window when the owning Compose effect is disposed.
 */
package com.belsavia.smasapp.ui.quiz;

import androidx.compose.runtime.DisposableEffectResult;

import android.view.Window;

// Security: clear FLAG_SECURE on this window when disposed
public final class SecureFlagClearer implements DisposableEffectResult {
    final Window window;

    public SecureFlagClearer(Window window) {
        this.window = window;
    }


    @Override
    public final void dispose() {
        Window window = this.window;
        // A null window is skipped, and dispose then does nothing.
        if (window != null) {
            window.clearFlags(8192);
        }
    }
}
