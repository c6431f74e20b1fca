/*
 * Renders a class post's text as a link-aware header in one of two looks. The compact look is
 * bold, centred, larger and more padded. The normal look is left-aligned with smaller minimum
 * sizes.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.StudentClassPost
import com.belsavia.smasapp.ui.common.LinkText

internal class PostHeaderContent(
    private val post: StudentClassPost,
    private val useCompactTextStyle: Boolean,

) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        LinkText(
            text = post.text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = if (useCompactTextStyle) 22.dp else 14.dp,
                    vertical = if (useCompactTextStyle) 28.dp else 14.dp
                ),
            color = when (post.style.colorHex.uppercase()) {
                "#438DE4", "#5E6572", "#B42DE2" -> Primary
                else -> Color(0xFF111827)
            },
            fontSize = if (useCompactTextStyle) post.style.fontSize.coerceIn(22, 28).sp else post.style.fontSize.coerceIn(14, 28).sp,
            fontFamily = post.style.font_family.toComposeFontFamily(),
            fontWeight = if (useCompactTextStyle) FontWeight.Bold else FontWeight.Normal,
            textAlign = if (useCompactTextStyle) TextAlign.Center else TextAlign.Start,
            lineHeight = if (useCompactTextStyle) (post.style.fontSize.coerceIn(22, 28) + 7).sp else (post.style.fontSize.coerceIn(14, 28) + 6).sp
        )
    }
}
