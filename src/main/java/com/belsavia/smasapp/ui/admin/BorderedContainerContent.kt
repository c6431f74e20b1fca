/*
 * Packages a modifier, a border color and inner content as a no-argument composable that draws
 * them through BorderedBox.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BorderedContainerContent(val modifier: Modifier, val borderColor: androidx.compose.ui.graphics.Color, val content: @Composable (() -> Unit)) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        BorderedBox(modifier, borderColor, content)
    }
}
