/*
 * Draws the header mark for a student actions column: a small, centred vertical-dots icon in the
 * admin icon tint. It takes no parameters and adds no click handling, so it only marks the column.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class StudentActionsHeader : @Composable () -> Unit {
    @Composable
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Any {
        // Centring inside a Box keeps the 18 dp icon in the middle of whatever space the header
        // gives it. "Student actions" serves as its accessibility label.
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = "Student actions",
                modifier = Modifier.size(18.dp),
                tint = AdminScreenComposables.adminIconTint(),
            )
        }
        return Unit
    }
}
