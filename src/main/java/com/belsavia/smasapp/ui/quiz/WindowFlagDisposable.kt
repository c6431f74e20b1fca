/*
 * Clears FLAG_SECURE from the window on dispose, lifting screenshot blocking; with a null window,
 * dispose does nothing.
 */
package com.belsavia.smasapp.ui.quiz

import android.view.Window
import android.view.WindowManager

import androidx.compose.runtime.DisposableEffectResult

private class WindowFlagDisposable(
    private val window: Window?
) : DisposableEffectResult {
    override fun dispose() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
