/*
 * Click callback that launches TogglePinCoroutine in scope with the captured role, key, pinned
 * flag and context.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PinToolAction(
    private val scope: CoroutineScope,
    private val role: String,
    private val key: String,
    private val pinned: Boolean,
    private val context: Context,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // invoke returns at once, and cancelling scope also cancels the pin work.
        scope.launch { TogglePinCoroutine(role, key, pinned, context).invoke(this) }
    }
}
