/*
 * Composable wrapper that passes the values list and the modifier unchanged to DoubleList.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DoubleListContent(
    values: List<Double>,
    modifier: Modifier = Modifier,
) {
    DoubleList(values, modifier)
}
