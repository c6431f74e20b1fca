package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * "Save" button content.
 */
object SaveButton : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Content only; the click handler comes from the enclosing button.
        Text("Save")
    }
}
