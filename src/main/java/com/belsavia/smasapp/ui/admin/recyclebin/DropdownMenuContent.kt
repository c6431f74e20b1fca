/*
 * Fills a dropdown menu with one "Delete forever" entry whose click closes the menu through
 * menuOpen and then calls onDeleteForever.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ColumnScope.DropdownMenuContent(
    onDeleteForever: () -> Unit,
    menuOpen: MutableState<Boolean>
) {
    // remember keeps one DeleteForeverClick across recompositions and rebuilds it only when
    // onDeleteForever changes.
    DropdownMenuItem(
        text = DeleteForeverText,
        onClick = remember(onDeleteForever) { DeleteForeverClick(onDeleteForever, menuOpen) },
        leadingIcon = DangerIcon
    )
}
