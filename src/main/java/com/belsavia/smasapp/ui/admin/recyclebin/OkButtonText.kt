/*
 * Row-scoped composable lambda rendering a plain "OK" label as button content.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val OkButtonText: @Composable RowScope.() -> Unit = {
    Text("OK")
}
