/*
 * Draws a decorative description icon, tinted with the topBarAction colour from the given
 * DashboardVisualSpec, and holds no state.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class StudentAllAttendanceScreen4_1_3_1(
    private val visuals: DashboardVisualSpec
) {
    @Composable
    operator fun invoke() {
        val topBarAction = visuals.topBarAction
        // Padding comes before size in the modifier chain, so a 34 dp icon sits inside an 18 dp
        // margin and takes 70 dp across; the null contentDescription keeps screen readers from
        // announcing it.
        Icon(
            imageVector = Icons.Default.Description,
            tint = topBarAction,
            contentDescription = null,
            modifier = Modifier.padding(18.dp).size(34.dp)
        )
    }
}
