/*
 * Singleton row-scoped composable that renders the fixed label "See all" inside a RowScope content
 * slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SeeAllTextButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text("See all")
    }
}
