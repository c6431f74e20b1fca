/*
 * Composable content whose only output is the divider drawn by showDivider.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class ToolPanelWrapper2(private val changed: Int) : @Composable () -> Unit {
    @Composable override fun invoke() {
        showDivider()
    }
}
