/*
 * Builds composable content that shows a MoreVert icon button; its click handler, made from
 * expanded, is created once through remember and reused on recomposition.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

fun ExpandableSectionContent(
    expanded: MutableState<Boolean>,
): @Composable () -> Unit = {
    IconButton(onClick = remember { ToggleExpandedAction(expanded) }) {
        // A null description marks the icon as decorative for accessibility services.
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}
