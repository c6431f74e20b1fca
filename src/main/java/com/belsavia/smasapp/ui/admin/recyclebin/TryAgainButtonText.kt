/*
 * Row-scoped composable lambda rendering a plain "Try again" label as button content.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val TryAgainButtonText: @Composable RowScope.() -> Unit = {
    Text("Try again")
}
