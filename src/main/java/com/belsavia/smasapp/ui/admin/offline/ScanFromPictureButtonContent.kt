/*
 * Holds a button body, for use in a RowScope, that shows the label Scan from picture.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val ScanFromPictureButtonContent: @Composable RowScope.() -> Unit = { Text("Scan from picture") }
