/*
 * A no-argument callback that sets the showRevision flag to true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class ShowRevisionAction(private val showRevision: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showRevision.value = true
    }
}
