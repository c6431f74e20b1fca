/*
 * Row-scoped content for an add-choice button: a plus icon, a 6 dp gap and the label, laid out
 * left to right by the enclosing Row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal class AddChoiceButton : Lambda<Unit>(3), @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
        )
        // Separates icon from label; the icon has no content description because the text beside
        // it already names the action.
        Spacer(Modifier.width(6.dp))
        Text("Add Choice")
    }
}
