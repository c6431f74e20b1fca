package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

/**
 * Button content: an icon followed by the action label.
 */
fun ActionButtonContent2(
    actionLabel: String
): @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    // The 6 dp spacer separates the 16 dp icon from the label; the order icon, spacer,
    // text fixes the reading order.
    Spacer(modifier = Modifier.width(6.dp))
    Text(text = actionLabel)
}
