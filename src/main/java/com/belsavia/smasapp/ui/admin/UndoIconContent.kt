/*
 * Builds the Undo icon at a size chosen by the caller. It uses the auto-mirrored icon so it flips
 * in right-to-left layouts. canUndo only picks the tint: the accent color when true and the
 * disabled icon color when false.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.accentColor
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function2

fun UndoIconContent(
    iconSize: Dp,
    canUndo: Boolean,
): @Composable () -> Unit = {
    val undo = Icons.AutoMirrored.Filled.Undo
    Icon(
        imageVector = undo,
        contentDescription = "Undo",
        modifier = Modifier.size(iconSize),
        tint = if (canUndo) {
            // The icon has no click handling of its own, so any enabling or disabling must come
            // from whatever contains it.
            accentColor()
        } else {
            disabledIconColor()
        },
    )
}
