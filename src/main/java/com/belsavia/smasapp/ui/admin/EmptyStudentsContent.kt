/*
 * Its LazyItemScope receiver lets it serve directly as a lazy list item, showing a fixed message
 * in body2 style.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

val EmptyStudentsContent: @Composable LazyItemScope.() -> Unit = {
    Text(text = "No students found.", style = MaterialTheme.typography.body2)
}
