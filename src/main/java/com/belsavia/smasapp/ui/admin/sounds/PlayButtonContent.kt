/*
 * Row-scoped composable that renders the fixed Play text inside a button.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.PlayButtonContent() {
    Text("Play")
}
