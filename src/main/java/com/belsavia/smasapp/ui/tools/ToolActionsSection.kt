/*
 * Builds a tool header's action icons from the summary and whether the viewer owns it, and draws
 * nothing when tool is null. The overflow menu's open state lives in menu, which the open action,
 * the dismiss action and ToolMenuItems all share. The star icon reflects isFavorite, while the
 * toggle action updates favorite and calls onChanged.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.Box
import kotlinx.coroutines.CoroutineScope
import app.dto.ToolDoc
import app.dto.ToolSummary

@Composable
fun ToolActionsSection(
    tool: ToolSummary?,
    mine: Boolean,
    role: String,
    toolId: Int,
    isFavorite: Boolean,
    scope: CoroutineScope,
    favorite: MutableState<Boolean>,
    onChanged: () -> Unit,
    menu: MutableState<Boolean>,
    doc: ToolDoc,
    confirmDelete: MutableState<Boolean>,
    reporting: MutableState<Boolean>,
    context: Context,
    viewer: String
) {
    // Shown for live tools, and always to the tool's owner.
    if (tool != null && (tool.live || mine)) ToolRow(roleKey = role, key = "tool:$toolId")
    // Favourite toggle for live tools owned by someone else.
    if (tool != null && !mine && tool.live) {
        // Built each composition so it captures the current isFavorite, the same value that picks
        // the filled or outlined star below.
        val onFavorite = FavoriteToggleAction(isFavorite, scope, favorite, onChanged, role, toolId)
        IconButton(onClick = onFavorite) {
            Icon(if (isFavorite) Icons.Filled.Star else Icons.Outlined.StarBorder, contentDescription = null)
        }
    }
    if (tool != null) {
        Box {
            // The open and dismiss actions are remembered without keys, so both stay bound to the
            // first menu object passed.
            IconButton(onClick = remember { OpenMenuAction2(menu) }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            DropdownMenu(expanded = menu.value, onDismissRequest = remember { CloseMenuAction2(menu) }) {
                ToolMenuItems(mine, doc, menu, confirmDelete, reporting, context, toolId, viewer)
            }
        }
    }
}
