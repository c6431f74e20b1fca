package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Refresh icon of the document designs list. */
val RefreshDocumentDesignsIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Refresh, contentDescription = "Refresh document designs")
}
