/*
 * Fills a button's row with an add icon, a 6 dp gap and the semibold label "Add question".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The icon has no content description, so screen readers announce only the text label beside it.
 */
val AddQuestionButton: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Add, contentDescription = null)
    Spacer(Modifier.width(6.dp))
    Text("Add question", fontWeight = FontWeight.SemiBold)
}
