/*
 * Button label that reads the item's is_pinned flag when composed. A pinned message shows "Unpin"
 * and an unpinned one shows "Pin".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.AdminMessageThreadItem

internal class PinButtonContent(
    private val item: AdminMessageThreadItem,
) {
    @Composable
    fun invoke(scope: RowScope) {
        Text(text = if (item.is_pinned) "Unpin" else "Pin")
    }
}
