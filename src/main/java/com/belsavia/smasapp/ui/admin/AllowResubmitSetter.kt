/*
 * Callback that copies each Boolean it receives into the shared allow-resubmit state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class AllowResubmitSetter(
    private val allowResubmit: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        allowResubmit.value = it
    }
}
