/*
 * Callback that copies each new enabled flag straight into a shared Compose state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class EnabledStateSetter(private val isEnabled: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        isEnabled.value = enabled
    }
}
