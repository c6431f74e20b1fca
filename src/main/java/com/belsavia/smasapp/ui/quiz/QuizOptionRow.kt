/*
 * Composable row for one answer choice. It shows a radio button, the formatted choice label and,
 * below the label, an optional image for that choice. The caller supplies the selection state and
 * colors. The radio button's onClick is null and the row adds no click modifier, so any click
 * handling has to come from an enclosing element.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.dto.Question
import coil.compose.AsyncImage

@Composable
internal fun QuizOptionRow(
    selected: Boolean,
    colors: QuizQuestionColors,
    index: Int,
    text: String,
    question: Question
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = colors.accent,
                unselectedColor = colors.mutedText
            )
        )
        Spacer(modifier = Modifier.size(12.dp))
        // weight(1f) gives the label column the width left after the radio button and the 12dp
        // spacer. Long labels then wrap instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = formatChoiceLabel(index, text),
                color = colors.primaryText,
                style = MaterialTheme.typography.bodyMedium
            )
            // Render per-option image if available
            val optImgUrl = question.optionImageUrls?.getOrNull(index).orEmpty()
            // getOrNull and orEmpty turn a null image list, or an index past the end of the list,
            // into an empty string. Blank or missing URLs then skip the image. For example, with
            // three URLs and index 3, no image is drawn.
            if (optImgUrl.isNotBlank()) {
                Spacer(modifier = Modifier.height(10.dp))
                // heightIn sets only a maximum height, so short images keep their own height and
                // tall ones are held to 180dp. The stored URL goes through resolveImageUrl before
                // it is loaded.
                AsyncImage(
                    model = resolveImageUrl(optImgUrl),
                    contentDescription = "Option image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 180.dp)
                        .clip(RoundedCornerShape(10.dp))
                )
            }
        }
    }
}
