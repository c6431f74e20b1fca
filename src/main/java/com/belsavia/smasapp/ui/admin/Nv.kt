package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal fun Nv(
    unreadCount: Int,
): @Composable () -> Unit = {
    // The 22 dp minimum keeps a one-digit badge at least a 22 dp square; longer labels widen
    // it.
    Box(
        modifier = Modifier.defaultMinSize(minWidth = 22.dp, minHeight = 22.dp),
        contentAlignment = Alignment.Center
    ) {
        // Counts above 99 collapse to "99+" so the badge stays short, e.g. 150 shows "99+" and
        // 99 shows "99".
        val label = if (unreadCount > 99) "99+" else unreadCount.toString()
        androidx.compose.material3.Text(
            text = label,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
