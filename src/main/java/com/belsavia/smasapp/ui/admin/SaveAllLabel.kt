package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.belsavia.smasapp.ui.admin.functional.ItemContent

/**
 * Button label that switches to "Saving..." while a save is running.
 */
private class SaveAllLabel(
    private val isSaving: Boolean,
) : ItemContent {
    @Composable
    override fun invoke(scopeArg1: Any?, scopeArg2: Any?, scopeArg3: Any?) {
        // The casts check the argument order the caller must supply: scope, composer, changed
        // flags.
        val scope = scopeArg1 as RowScope
        @Suppress("UNUSED_VARIABLE")
        val composer = scopeArg2 as Composer
        @Suppress("UNUSED_VARIABLE")
        val changed = scopeArg3 as Int
        Text(if (isSaving) "Saving..." else "Save All")
    }
}
