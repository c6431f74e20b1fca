package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Button label that shows progress text while a save is running.
 */
class SaveButtonText(private val isSaving: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) { Text(if (isSaving) "Saving..." else "Save Admin Credentials") }
}
