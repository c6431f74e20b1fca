/*
 * Supplies the fixed text "Find" as button content, matching the RowScope slot type that Material
 * buttons take.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object FindButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(rowScope: RowScope) {
        Text("Find")
    }
}
