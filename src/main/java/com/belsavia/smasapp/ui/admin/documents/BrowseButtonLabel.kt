/*
 * Button content slot, a RowScope composable, that renders the fixed text for browsing shared
 * designs.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val BrowseButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Browse Shared Designs")
}
