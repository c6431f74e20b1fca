/*
 * Row content with a share icon, a 5 dp gap and a single-line label, all in the admin accent
 * colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ShareTextButtonContent(private val isSharing: MutableState<Boolean>) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Icon is 18 dp; its content description stays "Share" even while sharing.
        Icon(Icons.Default.Share, "Share", Modifier.size(18.dp), tint = adminAccentColor())
        Spacer(Modifier.width(5.dp))
        // Reads isSharing on each recomposition: true shows "..." and false shows "Share".
        Text(
            if (isSharing.value) "..." else "Share",
            color = adminAccentColor(),
            maxLines = 1,
        )
    }
}
