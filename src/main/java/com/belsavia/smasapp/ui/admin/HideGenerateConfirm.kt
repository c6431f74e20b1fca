/*
 * Callable that sets the generate-confirmation flag to false each time it runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HideGenerateConfirm(
    private val showGenerateConfirm: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() { showGenerateConfirm.value = false }
}
