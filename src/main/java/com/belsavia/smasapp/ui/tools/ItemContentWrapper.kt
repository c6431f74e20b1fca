/*
 * Composable content that renders the summary of one form summary item, which is captured when the
 * wrapper is built.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.ToolFormSummaryItem
import kotlin.jvm.functions.Function2

class ItemContentWrapper(private val item: ToolFormSummaryItem, private val changed: Int) :
    @Composable () -> Unit {
    @Composable override fun invoke() {
        showItemSummary(item = item)
    }
}
