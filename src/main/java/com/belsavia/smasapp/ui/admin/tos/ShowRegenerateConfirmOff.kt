/*
 * No-argument callback that sets the shared regenerate-confirmation flag back to false on every
 * call.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowRegenerateConfirmOff(
    private val showRegenerateConfirm: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showRegenerateConfirm.value = false
    }
}
