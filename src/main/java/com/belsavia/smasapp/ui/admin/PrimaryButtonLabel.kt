/*
 * Row-scoped composable lambda that shows the label string given at construction, unchanged, as
 * plain Text in a row slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class PrimaryButtonLabel(
    private val primaryLabel: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        return Text(
            text = primaryLabel
        )
    }
}
