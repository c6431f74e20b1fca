package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The flag is captured at construction, so the label changes only when a new instance is built.
 */
class SaveScoresButtonLabel(private val isSaving: Boolean) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(text = if (isSaving) "Saving..." else "Save Scores")
    }
}
