/*
 * Supplies the label for a destructive action: the text "Delete Class Permanently" tinted with the
 * theme's error color, as a stateless singleton composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object DeleteClassPermanentlyLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "Delete Class Permanently",
            color = MaterialTheme.colorScheme.error,
        )
    }
}
