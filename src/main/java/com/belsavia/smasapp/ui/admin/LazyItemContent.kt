package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.recyclebin.RecycleBinScreen

@Composable
private fun LazyItemScope.LazyItemContent(state: AdminDashboardState) {
    // The trailing lambda asks the state to reload the recycle bin.
    RecycleBinScreen(Modifier.fillMaxWidth()) { state.refreshRecycleBin() }
}
