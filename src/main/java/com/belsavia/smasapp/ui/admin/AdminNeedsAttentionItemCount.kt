/*
 * Renders a needs-attention item's count as bold, accent-colored labelMedium text, padded 10 dp
 * horizontally and 4 dp vertically. The number is shown through toString, with no capping or
 * formatting.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun AdminNeedsAttentionItemCount(item: AdminNeedsAttentionItem) {
    Text(
        text = item.count.toString(),
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = adminThemeAccent(),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium,
    )
}
