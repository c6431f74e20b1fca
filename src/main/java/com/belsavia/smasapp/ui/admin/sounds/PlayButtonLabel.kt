/*
 * Row-scoped composable that renders the same fixed Play text as PlayButtonContent.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.PlayButtonLabel() {
    Text("Play")
}
