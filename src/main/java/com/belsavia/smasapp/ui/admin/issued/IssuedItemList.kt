/*
 * Shows issued documents as a vertical list and stores the tapped one in the shared opened state.
 */
package com.belsavia.smasapp.ui.admin.issued

import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import app.dto.IssuedDocumentItem

@androidx.compose.runtime.Composable
private fun IssuedItemList(
    items: androidx.compose.runtime.State<List<IssuedDocumentItem>>,
    opened: androidx.compose.runtime.MutableState<IssuedDocumentItem?>,
) {
    androidx.compose.foundation.layout.Column {
        items.value.forEachIndexed { index, item ->
            if (index > 0) androidx.compose.material3.HorizontalDivider(color = dividerColor())
            DocumentRow(item = item, onClick = { opened.value = item })
        }
    }
}
