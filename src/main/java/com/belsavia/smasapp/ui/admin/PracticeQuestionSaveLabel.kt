/*
 * Draws the save button's content: a small on-primary spinner while saving, otherwise the word
 * Save.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.PracticeQuestionSaveLabel(
    saving: Boolean,
) {
    if (saving) {
        // The spinner is drawn 16dp wide with a 2dp stroke and takes the place of the label rather
        // than sitting beside it.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            strokeWidth = 2.dp,
            color = MaterialTheme.colorScheme.onPrimary,
        )
    } else {
        Text("Save")
    }
}
