/*
 * Label for the open button, in white so it shows on the black overlay.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun RowScope.OpenButtonContent() {
    Text("Open", color = Color.White)
}
