/*
 * Renders an editable text field whose look follows caller-supplied styling. The text, font, size
 * and background string all come in through the constructor, and every edit goes out through
 * onTextChanged rather than being stored here. So the caller must feed the new text back in for
 * edits to appear. Weight, alignment and minimum height depend on the background string and on
 * text.isValidQuery(). Decoration is delegated to PostTextDecoration with the same values.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.ClassSummary
import kotlin.jvm.functions.Function2

/**
 * fontSize is in sp and also sets the line height 6 sp above it, e.g. 16 gives 22 sp.
 * backgroundColor is a colour string compared after uppercase(), so "#ffffff" and "#FFFFFF" behave
 * alike.
 */
class PostTextFieldContent(
    private val isPosting: Boolean,
    private val classes: List<ClassSummary>,
    private val darkBackground: Boolean,
    private val fontSize: Int,
    private val fontFamily: String,
    private val text: String,
    private val backgroundColor: String,
    private val visuals: AppPalette,
    private val onTextChanged: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Editing is off while isPosting is true or classes is empty. A "#FFFFFF" background gives
        // a 180 dp minimum height and any other string 230 dp. Bold, centred text needs both
        // text.isValidQuery() and a background other than "#FFFFFF"; otherwise the text is normal
        // weight and start-aligned.
        BasicTextField(
            value = text,
            onValueChange = onTextChanged,
            enabled = !isPosting && classes.isNotEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = if (backgroundColor.uppercase() == "#FFFFFF") 180.dp else 230.dp)
                .padding(16.dp),
            textStyle = TextStyle(
                color = if (darkBackground) Color.White else Color(0xFF111827),
                fontSize = fontSize.sp,
                fontWeight = if (text.isValidQuery() && backgroundColor.uppercase() != "#FFFFFF") FontWeight.Bold else FontWeight.Normal,
                fontFamily = fontFamily.toFontFamily(),
                textAlign = if (text.isValidQuery() && backgroundColor.uppercase() != "#FFFFFF") TextAlign.Center else TextAlign.Start,
                lineHeight = (fontSize + 6).sp,
            ),
            cursorBrush = SolidColor(if (darkBackground) Color.White else visuals.a()),
            decorationBox = { innerTextField ->
                PostTextDecoration(backgroundColor, text, darkBackground, fontSize, innerTextField)
            },
        )
    }
}
