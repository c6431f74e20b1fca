/*
 * Row-scoped button content that shows the fixed label Clear Avatar and holds no state or
 * callbacks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val ClearAvatarButtonContent: @Composable RowScope.() -> Unit = { Text("Clear Avatar") }
