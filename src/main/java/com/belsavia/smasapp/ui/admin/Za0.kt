/*
 * Composable that fills the available space with a background-colored surface and puts the table
 * content inside it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class TableSurfaceContent(private val showTable: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The show-table state object itself, not its current value, is handed to the inner
        // content.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = TransmutationTableContent(showTable)
        )
    }
}
