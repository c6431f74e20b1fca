/*
 * Fills a button row with an 18 dp add icon, a 6 dp gap and the text "Create Class". The icon's
 * contentDescription is null, so accessibility services treat it as decorative and announce only
 * the text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

@Composable private fun RowScope.CreateClassButtonContent() {
    Icon(
        Icons.Default.Add,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text("Create Class")
}
