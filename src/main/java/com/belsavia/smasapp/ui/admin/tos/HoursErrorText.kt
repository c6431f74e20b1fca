/*
 * Composable slot that shows the current hours error as text and renders nothing while the error
 * state is null, recomposing when that state changes.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class HoursErrorText(
    private val hoursError: MutableState<String?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        hoursError.value?.let { Text(it) }
    }
}
