/*
 * Dialog body that warns removal is permanent for the whole class, followed by an error message in
 * the theme's error colour when one is set.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

internal object ErrorDialogContent {
    @Composable
    operator fun invoke(error: MutableState<String?>) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("It will be removed from the class for everyone. This can't be undone.")
            // Reading error.value here subscribes the body to that state, so setting it recomposes
            // the dialog; null shows only the warning.
            error.value?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.error
                )
            }
        }
    }
}
