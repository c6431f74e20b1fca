/*
 * Click handler whose only effect is setting the shared finalize flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowFinalizeAction(
    private val showFinalize: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showFinalize.value = true
    }
}
