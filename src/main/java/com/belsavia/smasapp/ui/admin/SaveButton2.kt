/*
 * A row-scoped composable content lambda that only shows the text Save.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val SaveButton2: @Composable RowScope.() -> Unit = {
    Text("Save")
}
