/*
 * Wraps a composable body in a full-width column with 12dp side and bottom padding and 8dp gaps
 * between children.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PaddedColumnContent(private val body: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Top padding is zero so the body starts flush with the content above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) { body() }
    }
}
