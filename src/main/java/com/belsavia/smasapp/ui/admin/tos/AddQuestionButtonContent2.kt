/*
 * Supplies the row content for an add-question button: a single text label reading "+ Add
 * Question".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val AddQuestionButtonContent2: @Composable RowScope.() -> Unit = {
    Text(text = "+ Add Question")
}
