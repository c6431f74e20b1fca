/*
 * RowScope button content that lays out an upload icon, an 8 dp gap and the Upload Document Design
 * text along the row.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.uploadIcon

val UploadDesignLabel: @Composable RowScope.() -> Unit = {
    Icon(uploadIcon(), contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text("Upload Document Design")
}
