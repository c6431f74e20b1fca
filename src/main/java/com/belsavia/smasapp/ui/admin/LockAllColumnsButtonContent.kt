/*
 * Icon-only button content for a Row slot: a 16 dp lock image whose accessibility description is
 * "Lock all unlocked columns".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import encoders.LockIcon

object LockAllColumnsButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Icon(LockIcon.imageVector(), contentDescription = "Lock all unlocked columns", modifier = Modifier.size(16.dp))
    }
}
