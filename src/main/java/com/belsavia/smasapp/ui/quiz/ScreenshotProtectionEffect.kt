/*
 * DisposableEffect body that blocks screenshots during a quiz. It sets FLAG_SECURE on the activity
 * window only when the quiz has started and the setting is enabled; otherwise it returns a no-op
 * result.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class ScreenshotProtectionEffect(
    private val antiScreenshotEnabled: Boolean,
    private val context: Context,
    private val quizStarted: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (!quizStarted.value || !antiScreenshotEnabled) return NoOpDisposable()
        // When the context is not a ComponentActivity, the window is null, no flag is set, and
        // SecureFlagClearer receives null.
        val window = (context as? androidx.activity.ComponentActivity)?.window
        window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        return SecureFlagClearer(window)
    }
}
