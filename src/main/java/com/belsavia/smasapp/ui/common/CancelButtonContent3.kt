package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// TextButton content of the cancel action.
internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
