/*
 * Renders a small tag that marks a message thread item as Private or Public, according to its
 * is_private flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.AdminMessageThreadItem

internal class VisibilityLabel(
    private val item: AdminMessageThreadItem,
    private val isFromAdmin: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The text is white on admin messages and uses the AdminUi secondary color otherwise. The
        // explicit 9 sp size overrides the size set by the labelSmall style, because parameters
        // passed directly to Text take precedence over the style.
        Text(
            text = if (item.is_private) "Private" else "Public",
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            fontSize = 9.sp,
            color = if (isFromAdmin) Color.White else AdminUi.secondaryTextColor(),
            style = MaterialTheme.typography.labelSmall
        )
    }
}
