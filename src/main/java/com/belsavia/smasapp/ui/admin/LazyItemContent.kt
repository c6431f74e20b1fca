/*
 * Fills a lazy list item with the full-width recycle bin screen, and its refresh callback asks the
 * dashboard state to refresh the recycle bin.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.recyclebin.RecycleBinScreen

@Composable
internal fun LazyItemScope.LazyItemContent(state: AdminDashboardContract) {
    RecycleBinScreen(Modifier.fillMaxWidth()) { state.refreshRecycleBin() }
}
