/*
 * Wraps the given composable content in a Column padded by 12 dp, with its children spaced 6 dp
 * apart. Build it once with the content, then invoke it to draw.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ToolsContentLayout(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) { content() }
    }
}
