/*
 * Fills a share button's row with a filled share icon, a small gap and then the label Share,
 * placed left to right by the enclosing row.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object ShareButtonContent : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        // With a null content description, accessibility services skip the icon and rely on the
        // Share text beside it.
        Icon(Icons.Filled.Share, contentDescription = null)
        // A fixed 6 dp gap sits between the icon and the label.
        Spacer(Modifier.width(6.dp))
        Text("Share")
    }
}
