package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Renders from the current open value.
 */
class OpenStateLambda(private val open: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Reading open.value here means the content recomposes when the open value changes.
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = open.value)
    }
}
