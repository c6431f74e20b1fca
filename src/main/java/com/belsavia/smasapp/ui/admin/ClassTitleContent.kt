/*
 * Composable title content that shows the given class's name.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.ClassInfo

class ClassTitleContent(private val currentClass: ClassInfo) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A blank or whitespace-only name falls back to the fixed label.
        Text(currentClass.className.ifBlank { "Enrolled Students" })
    }
}
