/*
 * Renders a delete button label from a shared flag, switching to progress wording while a delete
 * runs.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class DeleteButtonText(
    private val isDeleting: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Text(text = if (isDeleting.value) "Deleting..." else "Delete")
    }

}
