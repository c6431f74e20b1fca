/*
 * Turns a callback into a DisposableEffect body that registers nothing on start and runs
 * onConversationClosed when the effect leaves composition or restarts.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class ConversationDisposableEffect(
    private val onConversationClosed: () -> Unit
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return disposableEffectScope.onDispose(onConversationClosed)
    }
}
