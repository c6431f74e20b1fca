/*
 * Shows an integer as decimal text in a Material Text.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun NumberText(n: Int) {
    Text(n.toString())
}
