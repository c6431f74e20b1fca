/*
 * Composable lambda object that passes its rows and onChange callback unchanged to RowsList.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private class RowsListContent(
    private val rows: List<String>,
    private val onChange: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RowsList(rows = rows, onChange = onChange)
    }
}
