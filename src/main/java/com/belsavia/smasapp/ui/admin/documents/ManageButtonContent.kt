/*
 * Button row content that shows the fixed text Manage.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ManageButtonContent() {
    Text("Manage")
}
