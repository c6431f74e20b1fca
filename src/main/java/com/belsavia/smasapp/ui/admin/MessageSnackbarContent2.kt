/*
 * Renders a fixed message string as a Text in the current MaterialTheme's bodyMedium style,
 * packaged as a no-argument composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class MessageSnackbarContent2(
    private val message: String,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
