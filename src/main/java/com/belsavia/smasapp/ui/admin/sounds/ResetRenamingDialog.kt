/*
 * Cancel button for the rename dialog; a tap only clears renaming and leaves the typed name as it
 * is.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AssessmentSoundItem

@Composable
internal fun ResetRenamingDialog(renaming: MutableState<AssessmentSoundItem?>) =
    TextButton(onClick = { renaming.value = null }) { Text("Cancel") }
