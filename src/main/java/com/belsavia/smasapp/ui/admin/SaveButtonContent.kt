/*
 * Composable button content that shows a semi-bold "Save" label, or "Saving..." while the isSaving
 * flag fixed at construction is true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

class SaveButtonContent(private val isSaving: Boolean) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        val text = if (this.isSaving) "Saving..." else "Save"
        Text(text, fontWeight = FontWeight.SemiBold)
    }
}
