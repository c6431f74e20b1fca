/*
 * Provides label content that shows the single word Class as text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ClassLabelContent: @Composable () -> Unit = {
    Text("Class")
}
