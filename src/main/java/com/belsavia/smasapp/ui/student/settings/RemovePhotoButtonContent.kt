package com.belsavia.smasapp.ui.student.settings

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.theme.StudentTokens

/**
 * Row content for the remove-photo button, styled from the injected student tokens.
 */
internal class RemovePhotoButtonContent(
    private val tokens: StudentTokens,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val tokens = this.tokens
        // The label style is copied with only its font weight changed.
        Text("Remove photo", style = tokens.type.label.copy(fontWeight = FontWeight.SemiBold))
    }
}
