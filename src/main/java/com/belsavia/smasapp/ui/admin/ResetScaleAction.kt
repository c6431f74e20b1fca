/*
 * Resets the shared scale setting to "percent".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetScaleAction(
    private val scale: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        scale.value = "percent"
    }
}
