/*
 * Draws a 17dp close icon whose content description, "Clear search", is read by accessibility
 * services; the single shared INSTANCE can be reused wherever that icon is needed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class ClearSearchIconContent2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            Icons.Default.Close,
            "Clear search",
            Modifier.size(17.dp)
        )
    }

    companion object {
        @JvmField
        val INSTANCE = ClearSearchIconContent2()
    }
}
