/*
 * Shows the total-items error when totalItemsError holds a message.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class TotalItemsErrorText(private val totalItemsError: MutableState<String?>) {
    @Composable
    operator fun invoke() {
        // A null value emits nothing, so no empty text is laid out.
        totalItemsError.value?.let { error ->
            Text(
                text = error
            )
        }
    }
}
