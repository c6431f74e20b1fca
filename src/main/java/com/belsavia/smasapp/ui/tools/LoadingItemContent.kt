/*
 * Supplies a lazy-list item that shows a circular progress indicator centered in a full-width box.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LoadingItemContent : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The 24 dp padding surrounds the indicator on all four sides.
        Box(Modifier.fillMaxWidth(1.0f).padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
