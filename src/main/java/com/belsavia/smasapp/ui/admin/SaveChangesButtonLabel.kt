package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Button label that switches text while a save is in progress.
 */
class SaveChangesButtonLabel(private val isSaving: Boolean) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
Text(
    text = if (isSaving) "Saving..." else "Save Changes"
)
    }
}
