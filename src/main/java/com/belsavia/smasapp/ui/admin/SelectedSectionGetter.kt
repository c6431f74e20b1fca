/*
 * Exposes a nullable section state as a getter lambda that reads the current value on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SelectedSectionGetter(
    private val selectedSectionState: MutableState<AdminSection?>
) : () -> AdminSection? {
        override fun invoke(): AdminSection? = selectedSectionState.value
    }
