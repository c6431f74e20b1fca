/*
 * Row-scoped slot content that ignores its RowScope receiver and always shows one fixed import
 * hint.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object ImportHintContent :
    @Composable (RowScope) -> Unit by ({ _ ->
        Text(
            text = "Import a .html or .zip file instead",
        )
    })
