package com.belsavia.smasapp.ui.student.progress

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.ui.student.theme.StudentTokens

/**
 * Label content placed inside the practice progress button.
 */
class PracticeProgressButtonContent(private val tokens: StudentTokens) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // No colour is set, so the enclosing button supplies the text colour.
        Text("View Practice Progress", style = tokens.type.button.copy(fontWeight = FontWeight.SemiBold))
    }
}
