/*
 * Composable content that renders one ToolTiles.ToolRow for the captured role and key strings.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class RoleKeyContent(
    val role: String,
    val key: String,
    val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable override fun invoke() = ToolTiles.ToolRow(
        this.role,
        this.key)
}
