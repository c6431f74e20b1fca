/*
 * Draws a post's text using colour, size, font, alignment and padding from the post's style. One
 * flag switches between a large, centred, extra-bold compact look and a smaller, start-aligned,
 * normal-weight look.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belsavia.smasapp.data.model.StudentClassPost

//This class will be responsible for the text content of the post
class PostTextContent(
    private val post: StudentClassPost,
    private val useCompactTextStyle: Boolean
) {
    //This function will be responsible for the text content of the post
    @Composable
    operator fun invoke() {
        val style = post.style
        // Uppercasing makes the match below case-insensitive, so "#438de4" also gets white text.
        val bgHex = style.background_color.uppercase()
        // Only these three exact strings get white text; any other value, including one without
        // the '#' or in short form, gets the dark colour.
        val textColor = when (bgHex) {
            "#438DE4", "#5E6572", "#B42DE2" -> Color.White
            else -> Color(0xFF111827)
        }
        // Compact style keeps the font size between 22 and 28 sp.
        val fontSp = if (useCompactTextStyle) {
            style.font_size_sp.coerceIn(22, 28)
        } else {
            // Non-compact text may be as small as 14 sp; for example, a stored 10 becomes 14 and a
            // stored 40 becomes 28.
            style.font_size_sp.coerceIn(14, 28)
        }
        val fontFamily = classPostFontFamily(style.font_family)
        val align = if (useCompactTextStyle) TextAlign.Center else TextAlign.Start
        val horizontalPadding = if (useCompactTextStyle) 22.dp else 14.dp
        val fontWeight = if (useCompactTextStyle) FontWeight.ExtraBold else FontWeight.Normal

        // Line height is the font size plus 7 sp in compact mode and plus 6 sp otherwise, so 24 sp
        // compact text gets 31 sp lines.
        Text(
            text = post.text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = if (useCompactTextStyle) 28.dp else 14.dp),
            color = textColor,
            fontWeight = fontWeight,
            fontSize = fontSp.sp,
            fontFamily = fontFamily,
            textAlign = align,
            lineHeight = (fontSp + if (useCompactTextStyle) 7 else 6).sp
        )
    }
}
