/*
 * A row-scoped composable lambda that draws the fixed text "Clear All", for a RowScope slot such
 * as a button's content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ClearAllButtonLabel3 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        return Text(
            text = "Clear All"
        )
    }
}
