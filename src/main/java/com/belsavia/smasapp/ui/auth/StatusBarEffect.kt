/*
 * Serves as a DisposableEffect body. On entry it records the window's status bar colour and icon
 * appearance, then switches to a transparent bar with light icons. It returns a disposer that
 * writes the recorded values back.
 */
package com.belsavia.smasapp.ui.auth

import android.app.Activity
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Makes the status bar transparent with dark-background icons and restores the previous state on dispose.
 */
internal class StatusBarEffect(private val view: View) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val activity = view.context as? Activity
        // If the view's context is not itself an Activity, as with a wrapped context, the window
        // is left untouched and a no-op disposer is returned.
        val window = activity?.window ?: return object : DisposableEffectResult {
            override fun dispose() {}
        }
        val controller = WindowInsetsControllerCompat(window, view)
        // Both values are read before the writes below, so dispose restores the state from before
        // entry.
        val oldLight = controller.isAppearanceLightStatusBars
        val originalColor = window.statusBarColor
        val oldWindow = window
        val oldController = controller
        val oldIsLight = oldLight
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        controller.isAppearanceLightStatusBars = false
        return object : DisposableEffectResult {
            override fun dispose() {
                oldWindow.statusBarColor = originalColor
                oldController.isAppearanceLightStatusBars = oldIsLight
            }
        }
    }
}
