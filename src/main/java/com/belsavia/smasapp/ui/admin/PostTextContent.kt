/*
 * Renders a post's text through LinkText in one of two styles. Compact is centred, medium weight
 * and heavily padded. Regular is start-aligned with normal weight. The stored font size is clamped
 * into a range for each style, and the line height is that clamped size plus a fixed gap.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.math.MathUtils
import com.belsavia.smasapp.ui.common.LinkTextUtils.LinkText
import app.dto.StudentClassPost

@Composable
fun PostTextContent(
    post: StudentClassPost,
    useCompactTextStyle: Boolean,
    postTextColor: androidx.compose.ui.graphics.Color
) {
    LinkText(
        text = post.text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = if (useCompactTextStyle) 22.dp else 14.dp,
                vertical = if (useCompactTextStyle) 28.dp else 14.dp
            ),
        color = postTextColor,
        fontSize = if (useCompactTextStyle) {
            // Compact clamps to 22..28; a stored 16 becomes 22sp, giving a 29sp line height.
            MathUtils.clamp(post.style.font_size_sp, 22, 28).sp
        } else {
            // Regular clamps to 14..28; a stored 32 becomes 28sp, giving a 34sp line height.
            MathUtils.clamp(post.style.font_size_sp, 14, 28).sp
        },
        fontWeight = if (useCompactTextStyle) FontWeight.Medium else FontWeight.Normal,
        textAlign = if (useCompactTextStyle) TextAlign.Center else TextAlign.Start,
        lineHeight = if (useCompactTextStyle) {
            (MathUtils.clamp(post.style.font_size_sp, 22, 28) + 7).sp
        } else {
            (MathUtils.clamp(post.style.font_size_sp, 14, 28) + 6).sp
        }
    )
}
