/*
 * Button label declared on RowScope, so it can only be called inside a Row-scoped slot such as
 * Button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

@Composable
internal fun RowScope.MarkDroppedButtonContent() {
    Text("Mark as dropped")
}
