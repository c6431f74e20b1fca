/*
 * Row content made of an 18 dp plus icon, an 8 dp gap and then the text Create Task, placed in
 * that order inside the caller's row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object CreateTaskButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        // A null content description marks the icon as decorative, so accessibility services rely
        // on the adjacent text.
        Icon(Icons.Default.Add, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text("Create Task")
    }
}
