/*
 * Fills a dropdown column with exactly one of two items. When mine is true, the item's handler
 * uses menu and confirmDelete; otherwise its handler uses menu and reporting. An extra item
 * follows only for tools whose template is plugin.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.ToolDoc

// Toolbar menu items: the owner gets Delete, anyone else Report; plugin tools get one more item.
class ToolMenuContent3(
    private val mine: Boolean,
    private val doc: ToolDoc?,
    private val menu: MutableState<Boolean>,
    private val confirmDelete: MutableState<Boolean>,
    private val reporting: MutableState<Boolean>,
    private val context: Context,
    private val toolId: Int,
    private val viewer: String,
) : @Composable (ColumnScope) -> Unit {
    @Composable override operator fun invoke(scope: ColumnScope) {
        // remember has no keys, so the handler keeps the menu and confirmDelete states captured at
        // first composition.
        if (mine) DropdownMenuItem(text = ToolLambdaRegistryB.lambda12, onClick = remember { CloseAndConfirmDeleteAction(menu, confirmDelete) }, leadingIcon = ToolLambdaRegistryB.lambda13)
        else DropdownMenuItem(text = ToolLambdaRegistryB.lambda14, onClick = remember { ShowReportingAction(menu, reporting) })
        // A null doc makes this comparison false, so no plugin item appears; this handler is not
        // remembered and is rebuilt on each recomposition.
        if (doc?.template == ("plugin")) DropdownMenuItem(text = ToolLambdaRegistryB.lambda15, onClick = PluginMenuAction(context, toolId, viewer, menu))
    }
}
