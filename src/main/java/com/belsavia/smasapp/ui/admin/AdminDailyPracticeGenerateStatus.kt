/*
 * Shows a generation status message as small padded text, coloured with the theme error colour
 * while the shared error flag is true and with the admin ink colour otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AdminDailyPracticeGenerateStatus(
    private val message: String,
    private val generationIsErrorState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            message,
            modifier = Modifier.padding(10.dp),
            color = if (generationIsErrorState.value) {
                MaterialTheme.colorScheme.error
            } else {
                adminThemeInk()
            },
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
