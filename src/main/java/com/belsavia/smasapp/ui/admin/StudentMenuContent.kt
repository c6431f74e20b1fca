/*
 * Draws the standard drop-down trailing arrow for the student menu, reading studentMenuState on
 * each composition so the arrow follows the shared expanded flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
class StudentMenuContent(
    private val studentMenuState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(
            expanded = studentMenuState.value
        )
    }
}
