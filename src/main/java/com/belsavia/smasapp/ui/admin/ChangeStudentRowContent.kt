/*
 * Draws one full-width row for a class with an optional subject tag, the class label, and a
 * trailing Change hint made of an icon and text. The label takes all leftover width, while the tag
 * and the hint keep their natural size, so the hint stays at the right edge.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.ClassInfo

@Composable
private fun ChangeStudentRowContent(item: ClassInfo) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tag appears only when the subject is still non-empty after trimming, so a subject of
        // only spaces shows no tag.
        item.subject.trim().takeIf { it.isNotEmpty() }?.let { subject ->
            PickerLabel(subject)
        }
        // weight(1f) gives the label the width left after the tag and the hint, and a long label
        // is cut to one line with an ellipsis instead of pushing the hint out of the row.
        Text(
            text = classLabel(item),
            modifier = Modifier.weight(1f),
            color = pickerInk(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // Change text beside it.
            Icon(
                imageVector = Y4.K0_2.a(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = pickerMuted(),
            )
            Text(
                text = "Change",
                color = pickerMuted(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
