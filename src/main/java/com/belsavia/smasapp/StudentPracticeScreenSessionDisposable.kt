/*
 * When its effect leaves the composition or restarts, this disposal result calls
 * onSessionActiveChanged(false), so the caller sees the session as inactive.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.DisposableEffectResult

private class StudentPracticeScreenSessionDisposable(
    private val onSessionActiveChanged: (Boolean) -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        onSessionActiveChanged(false)
    }
}
