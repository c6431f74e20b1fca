/*
 * Wraps a ClassInfo as a composable that shows classLabelText for it on a single line, ending
 * cut-off text with an ellipsis.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.dto.ClassInfo

class ClassItemLabel(private val classItem: ClassInfo) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = classLabelText(classItem), overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
