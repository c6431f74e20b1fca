/*
 * Renders one class summary as a lazy-list row: a full-width rounded surface, inset horizontally
 * and vertically, that hosts the header built from the same summary and color scheme.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.shape.RoundedCornerShape

class ClassItemLazyItem(
    private val colors: ColorScheme,
    private val classItem: StudentClassSummary,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 5.dp),
            shape = RoundedCornerShape(16.dp),
            color = colors.surface.copy(alpha = 0.55f),
        ) {
            // ClassItemHeader is constructed and invoked at once, so its content is composed
            // inside this surface.
            ClassItemHeader(classItem, colors)()
        }
    }
}
