/*
 * Icon button whose clicks are handled by a ToggleGroupExpanded built on the group's expanded
 * state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class GroupExpandToggle(
    private val groupExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // remember has no keys, so the handler keeps the first groupExpanded it received, even if
        // a later composition passes a different state object.
        val onToggle = remember { ToggleGroupExpanded(groupExpanded) }
        IconButton(onClick = onToggle) {
            Icon(
                imageVector = Icons.Default.ExpandMore,
                contentDescription = null,
            )
        }
    }
}
