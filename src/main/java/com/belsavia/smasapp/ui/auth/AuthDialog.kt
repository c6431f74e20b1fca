/*
 * Frames the dialog body in a rounded Material 3 Surface tinted with the palette's card colour and
 * raised by tonal elevation. It then renders AuthDialogContent inside that Surface with the same
 * title, close callback and content.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Dialog surface hosting the title row, the optional close button and the content.
 */
internal class AuthDialogSurface(
    private val palette: com.belsavia.smasapp.ui.auth.AuthPalette,
    private val content: @androidx.compose.runtime.Composable() (androidx.compose.foundation.layout.ColumnScope.() -> Unit),
    private val title: String,
    private val onClose: (() -> Unit)?
) {
    @Composable
    operator fun invoke() {
        // fillMaxWidth(0.94f) uses 94% of the incoming maximum width, so a 400 dp limit gives a
        // 376 dp dialog.
        androidx.compose.material3.Surface(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth(0.94f)
                .dialogFrame(),
            shape = androidx.compose.foundation.shape.RoundedCornerShape(20.dp),
            color = palette.cardColor,
            tonalElevation = 6.dp
        ) {
            AuthDialogContent(
                content = content,
                palette = palette,
                title = title,
                onClose = onClose
            )()
        }
    }
}
