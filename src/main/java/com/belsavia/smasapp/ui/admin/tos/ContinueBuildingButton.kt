/*
 * Fills a row-scoped button slot with a single Text showing the fixed label "Continue Building";
 * the row scope is ignored.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private object ContinueBuildingButton : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(rowScope: RowScope) {
        Text("Continue Building")
    }
}
