/*
 * Fills a dropdown with two entries whose labels come from ToolLambdaRegistryB; each click closes
 * the menu, then runs that entry's callback.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3

class ToolsDropdownMenuContent(
    private val onMine: () -> Unit,
    private val onCreate: () -> Unit,
    private val menu: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(p1: ColumnScope) {
        // The flag is cleared before onMine, so the menu is already marked closed when the
        // callback runs.
        DropdownMenuItem(
            text = ToolLambdaRegistryB.lambda3,
            onClick = {
                menu.value = false
                onMine()
            },
        )
        // Same order for the second entry: close the menu, then call onCreate.
        DropdownMenuItem(
            text = ToolLambdaRegistryB.lambda4,
            onClick = {
                menu.value = false
                onCreate()
            },
        )
    }
}
