/*
 * Composable that shows the delete dialog's title, quoting the sound's name unchanged.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.AssessmentSoundItem

@Composable
internal fun DeleteConfirmText(item: AssessmentSoundItem) =
    Text("Delete \"${item.name}\"?")
