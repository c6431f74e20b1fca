package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Dismiss handler that closes the discard confirmation by clearing its flag.
 */
internal class DiscardDismissAction(
    private val confirmDiscard: MutableState<Boolean>,
) : Lambda(0), Function0<Unit> {
    override fun invoke() {
        confirmDiscard.value = false
    }
}
