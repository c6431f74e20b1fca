package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Card body that renders the given content. */
@Composable
private fun CardContentWrapper2(
    content: @Composable () -> Unit
) : @Composable ColumnScope.() -> Unit {
    // Adapts plain content to a ColumnScope slot; the column scope itself is not used.
    return {
        content()
    }
}
