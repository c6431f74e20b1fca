/*
 * Emits a single Text with the fixed label "Edit" as row content; INSTANCE shares one object
 * because the class holds no state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Lambda class representing Edit button content.
 */
class EditButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Edit")
    }

    companion object {
        @JvmField
        val INSTANCE = EditButtonContent()
    }
}
