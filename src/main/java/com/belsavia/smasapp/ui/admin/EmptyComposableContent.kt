/*
 * Composable that emits no UI at all when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

object EmptyComposableContent {
    @Composable
    operator fun invoke() {
    }
}
