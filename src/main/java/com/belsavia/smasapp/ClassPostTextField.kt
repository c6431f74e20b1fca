/*
 * Builds the class post editor as a composable lambda whose text styling follows the chosen
 * background, font size and font family. Input is disabled while a post is being sent or when
 * there are no classes to post to.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * Text that isShortClassPostText accepts is drawn bold and centered. Line height is the font size
 * plus 6, so a size of 16 gives 22sp. The field grows from 3 to 7 lines. The listed dark hex
 * colors are matched without regard to case and switch the text to white.
 */
private fun ClassPostTextField(
    isPosting: Boolean,
    classes: List<StudentClassSummary>,
    backgroundColor: String,
    fontSize: Int,
    fontFamily: String,
    text: String,
    onTextChanged: (String) -> Unit
): @Composable () -> Unit = {
    val enabled = !isPosting && classes.isNotEmpty()
    // Dark post backgrounds get white text
    val textColor = when (backgroundColor.uppercase()) {
        "#438DE4", "#5E6572", "#B42DE2" -> Color.White
        else -> Color(0xFF111827)
    }
    OutlinedTextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        textStyle = TextStyle(
            color = textColor,
            fontSize = fontSize.sp,
            fontWeight = if (isShortClassPostText(text)) FontWeight.Bold
            else FontWeight.Normal,
            fontFamily = classPostFontFamily(fontFamily),
            textAlign = if (isShortClassPostText(text)) TextAlign.Center
            else TextAlign.Start,
            lineHeight = (fontSize + 6).sp
        ),
        placeholder = { Text("Write something...") },
        maxLines = 7,
        minLines = 3
    )
}
