/*
 * Writes false into the shared showRegenerateConfirm state on every call, so repeated calls leave
 * the flag false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Lambda class for dismissing regenerate confirmation dialog.
 */
class HideRegenerateConfirmAction(
    private val showRegenerateConfirm: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showRegenerateConfirm.value = false
    }
}
