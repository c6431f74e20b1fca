/*
 * Fills a lazy list item with a ReportHeader that spans the item's full width and has no other
 * content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.issued.ReportHeader

@Composable
private fun LazyItemScope.drawSpacerItem() {
    ReportHeader(
        modifier = Modifier.fillMaxWidth(),
    )
}
