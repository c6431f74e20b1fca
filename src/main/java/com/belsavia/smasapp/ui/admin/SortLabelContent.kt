/*
 * Draws the content of a sort control inside a row: a small sort icon, a 4 dp gap and a label
 * naming the current order.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.SortIcon

private class SortLabelContent(
    private val bestFirst: MutableState<Boolean>,
) {
    @Composable
    operator  fun invoke(scope :RowScope) {
// The icon has no content description because the label beside it already states the order.
Icon(SortIcon, contentDescription = null, modifier = Modifier.size(16.dp))
Spacer(Modifier.width(4.dp))
// Reading bestFirst here makes the label recompose whenever that flag changes. True reads "Highest
// first", and false reads "By name".
Text(if (bestFirst.value) "Highest first" else "By name", style = MaterialTheme.typography.labelMedium)
}

}
