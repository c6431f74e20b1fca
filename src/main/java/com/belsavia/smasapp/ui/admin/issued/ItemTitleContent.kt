/*
 * Shows the item's report number as a bold 17sp monospace title, reading the shared state on each
 * composition so that replacing the item updates the title.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.dto.IssuedDocumentItem

class ItemTitleContent(private val item: MutableState<IssuedDocumentItem>) {
    @Composable operator fun invoke() { Text(item.value.report_no, fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace) }
}
