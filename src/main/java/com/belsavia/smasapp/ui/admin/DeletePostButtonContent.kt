/*
 * Draws a Cancel button that clears the post marked for deletion. The button is disabled while a
 * delete is in progress.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun DeletePostButtonContent(
    deletingPost: MutableState<String?>,
    isDeleting: MutableState<Boolean>
) {
    Button(
        onClick = { deletingPost.value = null },
        enabled = !isDeleting.value
    ) { Text("Cancel") }
}
