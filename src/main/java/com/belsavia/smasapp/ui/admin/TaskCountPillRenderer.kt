/*
 * Row-scoped wrapper that passes label, value and color straight to TaskCountPill.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.TaskCountPillRenderer(label: String, value: String, color: Long) {
    TaskCountPill(label, value, color)
}
