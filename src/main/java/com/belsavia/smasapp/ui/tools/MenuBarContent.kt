/*
 * Overflow icon button that opens a dropdown with two entries. One shared boolean state drives
 * whether the menu is expanded, and every way of leaving the menu resets it to false.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Overflow button with its dropdown menu. */
private class MenuBarContent(
    private val menu: MutableState<Boolean>,
    private val onMine: () -> Unit,
    private val onCreate: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box {
            // remember keeps the same lambda across recompositions. It captures only menu, which
            // is fixed for this object.
            IconButton(onClick = remember { { menu.value = true } }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
            DropdownMenu(
                expanded = menu.value,
                onDismissRequest = remember { { menu.value = false } },
            ) {
                // Each item closes the menu before calling its callback, so the menu is already
                // hidden when the action runs.
                DropdownMenuItem(text = { Text("My tools") }, onClick = { menu.value = false; onMine() })
                DropdownMenuItem(text = { Text("New tool") }, onClick = { menu.value = false; onCreate() })
            }
        }
    }
}
