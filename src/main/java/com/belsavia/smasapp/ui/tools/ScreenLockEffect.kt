package com.belsavia.smasapp.ui.tools

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.jvm.functions.Function1

class ScreenLockEffect(
    private val context: Context,
    private val view: View,
) : Function1<DisposableEffectScope, DisposableEffectResult?> {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult? {
        // Keep landscape + keep the screen on while this effect is active.
        val activity = generateSequence(seed = this.context) {
            (it as? ContextWrapper)?.baseContext
        }
            .firstNotNullOfOrNull { it as? Activity }
        // Read before the landscape request below overwrites it.
        val previousOrientation = activity?.requestedOrientation
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

        // Immersive: hide the bars; they peek back in when swiped in from an edge.
        val controller = activity?.window?.let { WindowInsetsControllerCompat(it, this.view) }?.apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.captionBar())
        }
        // keepScreenOn applies only while the view is attached to a window.
        this.view.keepScreenOn = true
        // Compose disposes this result when the effect leaves composition (the Java
        // WindowBarsRestorer is this disposer's compiled form): keep-screen-on is cleared, the bars
        // come back, and the saved orientation is restored.
        return effect.onDispose {
            this.view.keepScreenOn = false
            controller?.show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.captionBar())
            if (previousOrientation != null) activity?.requestedOrientation = previousOrientation
        }
    }
}
