/*
 * Renders the MoreVert icon as slot content. It has no content description, so any accessible
 * label must come from the enclosing control.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val IconContent: @Composable () -> Unit =
    {
        Icon(
            Icons.Default.MoreVert,
            contentDescription = null,
        )
    }
