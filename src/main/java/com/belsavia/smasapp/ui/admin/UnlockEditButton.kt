/*
 * Lays out an 18 dp icon, a gap and the "Unlock to edit" text as row content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

    @Composable
    private fun RowScope.UnlockEditButton() {
        Icon(
            AdminIconProvider.icon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        // FontScaler.spacer is called with an 8 dp size modifier between the icon and the text.
        // The icon has no content description, so only the text labels this row.
        FontScaler.spacer(modifier = Modifier.size(8.dp))
        Text("Unlock to edit")
    }
