/*
 * Composable label for the pin toggle in a row scope. It reads "Unpin" when the item is already
 * pinned and "Pin" otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.belsavia.smasapp.data.model.AdminMessageThreadItem

private class MessengerBubblePinLabel(
    private val item: AdminMessageThreadItem
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(if (item.is_pinned) "Unpin" else "Pin")
    }
}
