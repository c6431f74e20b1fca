/*
 * Cancel button for the delete dialog; a tap only clears deleting, the same effect as
 * ResetDeletingAction, and changes nothing else.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AssessmentSoundItem

@Composable
internal fun DismissDeleteDialog(deleting: MutableState<AssessmentSoundItem?>) =
    TextButton(onClick = { deleting.value = null }) { Text("Cancel") }
