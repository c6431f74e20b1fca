/*
 * Button label that shows "Saving..." while isSaving is true and "Save Scores" otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun SaveScoresButtonLabel(isSaving: Boolean): @Composable RowScope.() -> Unit = {
    Text(text = if (isSaving) "Saving..." else "Save Scores")
}
