/*
 * Holds a button body, for use in a RowScope, that shows the label Scan QR code.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val ScanQrCodeButtonContent: @Composable RowScope.() -> Unit = { Text("Scan QR code") }
