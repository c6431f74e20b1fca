/*
 * Emits a plain "Retry" label; as a RowScope extension it can only be called from Row-scoped
 * content.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.RetryButtonContent10(){
    Text("Retry")
}
