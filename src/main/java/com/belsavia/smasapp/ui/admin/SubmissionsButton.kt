/*
 * Button content that shows "Submissions" on a single line, clipping the label rather than
 * wrapping it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val SubmissionsButton: @Composable RowScope.() -> Unit = {
    Text("Submissions", maxLines = 1)
}
