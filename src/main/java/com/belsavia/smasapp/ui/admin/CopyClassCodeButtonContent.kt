/*
 * Supplies the copy-class-code button content as a singleton composable: a 17dp copy icon in the
 * theme's primary colour, with an accessibility label, which can be passed directly as a slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CopyClassCodeButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            Icons.Filled.ContentCopy,
            contentDescription = "Copy class code",
            modifier = Modifier.size(17.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
