/*
 * Shows a Cancel text button; pressing it sets the shared removing flag back to false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun RemovingIndicatorContent(
    removing: MutableState<Boolean>,
) {
    TextButton(onClick = { removing.value = false }) {
        Text("Cancel")
    }
}
