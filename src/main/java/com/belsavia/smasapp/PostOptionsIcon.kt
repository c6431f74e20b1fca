package com.belsavia.smasapp

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

//this class will be responsible for the options icon on a class post card
class PostOptionsIcon(
    private val visuals: DashboardVisualSpec
) {
    /**
     * Draws only the icon with no click handling, so the caller must wrap it in whatever opens the
     * post menu.
     */
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = "Post options",
            modifier = Modifier.size(20.dp),
            tint = visuals.secondaryText
        )
    }
}
