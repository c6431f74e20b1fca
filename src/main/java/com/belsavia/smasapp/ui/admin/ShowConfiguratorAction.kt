/*
 * Callback that sets the configurator visibility flag to true; calling it again changes nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowConfiguratorAction(private val showConfigurator: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showConfigurator.value = true
    }
}
