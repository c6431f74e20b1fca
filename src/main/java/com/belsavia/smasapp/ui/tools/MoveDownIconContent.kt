/*
 * Stateless composable object that draws the filled KeyboardArrowDown icon, so one shared instance
 * can serve as button content.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

internal object MoveDownIconContent: @Composable () -> Unit {
    @Composable override fun invoke() {
        // Accessibility services read "Move down" as the description of this icon.
        Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = "Move down")
    }
}
