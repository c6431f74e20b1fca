/*
 * Save-button label that shows "Saving..." or the settings label. isSaving is fixed at
 * construction, so the label changes only when a new instance is built.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SaveSettingsButtonContent(
    private val isSaving: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(if (isSaving) "Saving..." else "Save Assessment Settings")
    }
}
