/*
 * Composable label that marks a thread item as private or public, with its colour taken from
 * adminMessageBubbleTextColor based on whether the message came from the admin.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belsavia.smasapp.data.model.AdminMessageThreadItem

private class MessengerBubbleLabel(
    private val item: AdminMessageThreadItem,
    private val isFromAdmin: Boolean
) {
    @Composable
    operator fun invoke() {
        // The text depends only on is_private: true shows "Private" and false shows "Public". The
        // explicit 9sp size replaces the font size from the labelSmall style.
        Text(
            if (item.is_private) "Private" else "Public",
            style = MaterialTheme.typography.labelSmall,
            color = adminMessageBubbleTextColor(isFromAdmin),
            fontSize = 9.sp,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
        )
    }
}
