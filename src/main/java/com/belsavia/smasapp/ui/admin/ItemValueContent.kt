/*
 * Returns a composable that shows an attention item's count as bold labelMedium text in
 * AdminColors.labelColor(). It has 10 dp side padding and 4 dp above and below, so a count of 7
 * shows as "7".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

fun ItemValueContent(
    item: AdminNeedsAttentionItem
): @Composable () -> Unit = {
    val text = item.count.toString()
    Text(
        text,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = AdminColors.labelColor(),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium,
    )
}
