/*
 * Records key as the chosen reason and clears error, so any shown error message disappears once a
 * reason is picked.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

internal class SelectReasonAction(
    private val key: String,
    private val reason: MutableState<String?>,
    private val error: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        reason.value = key
        error.value = null
    }
}
