package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Stateless label, so a single shared object serves every Clear button.
 */
object ClearButtonContent : @Composable RowScope.() -> Unit {
    @Composable
    override operator fun invoke(rowScope: RowScope) {
        Text("Clear")
    }
}
