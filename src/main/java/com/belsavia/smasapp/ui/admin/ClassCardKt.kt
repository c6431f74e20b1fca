/*
 * Renders one class as a tappable card with a subject chip, a status pill, the name, the course
 * and the class code, colored by a palette entry chosen from the class id. An outer box draws the
 * shadow and the palette background, and an inner gradient column sits on it with a small bottom
 * gap, so that background shows as a strip under the gradient. Tapping the column calls onOpen;
 * the copy button, present only when a code exists, calls onCopyCode instead. A blank name or code
 * falls back to placeholder text, and a blank subject or course row is left out.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Main text color, used for the class name, the subject chip and the code value.
 */
val ClassCardInk = Color(0xFF1E2A3B)
/**
 * Secondary color, used for the code label, the course line, the chevron and the text of an
 * inactive status.
 */
val ClassCardMuted = Color(0xFF3F4A5C)
/**
 * The shadow, both clips and the border all use this one shape, so their outlines line up.
 */
private val ClassCardShape = RoundedCornerShape(18.dp)

/**
 * The palette index uses mod rather than %, so a negative hash still lands in range: a hash of -7
 * with five entries gives 3. The palette list must be non-empty, because mod by zero throws.
 */
@Composable
fun ClassCard(
    classId: String,
    className: String,
    courseDisplay: String,
    subject: String,
    classCode: String,
    status: String,
    onOpen: () -> Unit,
    onCopyCode: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The palette entry is picked from the class id, so a class always gets the same colors.
    val palette = getAssessmentCardPalette()[classId.hashCode().mod(getAssessmentCardPalette().size)]
    // A blank status, or "active" in any letter case, counts as active. For example, "ACTIVE" and
    // "" get the green pill, while "archived" gets the white, bordered one.
    val realisticType = status.isBlank() || status.equals("active", ignoreCase = true)
    Box(
        modifier = modifier.fillMaxWidth()
            .shadow(8.dp, ClassCardShape, ambientColor = palette.shadow, spotColor = palette.shadow)
            .clip(ClassCardShape)
            .background(palette.background, RectangleShape),
    ) {
        // The 3dp bottom padding comes before the clip and the gradient, so that strip of the
        // outer background stays uncovered and outside the click area. The last padding sits
        // inside clickable, so the whole card face responds to taps.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = 3.dp)
                .clip(ClassCardShape)
                .background(Brush.linearGradient(listOf(palette.gradientStart, palette.gradientEnd)))
                .border(1.dp, Color.White.copy(alpha = 0.7f), ClassCardShape)
                .clickable(
                    onClickLabel = "Open " + (if (className.isBlank()) "class" else className),
                    role = Role.Button,
                    onClick = onOpen,
                )
                .padding(start = 14.dp, top = 10.dp, end = 6.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                if (!subject.isBlank()) {
                    Surface(
                        shape = RoundedCornerShape(999.dp),
                        color = Color.White.copy(alpha = 0.85f),
                    ) {
                        Text(
                            subject,
                            Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                            ClassCardInk,
                            11.sp,
                        )
                    }
                }
                // The weighted spacer takes the leftover width and pushes the status pill and the
                // chevron to the end of the row.
                Spacer(Modifier.weight(1f))
                // An active status gets a solid green fill and no border; any other status gets a
                // white fill with a grey outline.
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = if (realisticType) Color(0xFF1E7A4C) else Color.White,
                    border = if (realisticType) null else BorderStroke(1.dp, Color(0xFF9AA4B5)),
                ) {
                    Text(
                        status,
                        Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                        if (realisticType) Color.White else ClassCardMuted,
                        11.sp,
                    )
                }
                // The chevron is decorative and has no description, since the column's click label
                // already names the action.
                Icon(Icons.Default.ChevronRight, null, Modifier.size(22.dp), tint = ClassCardMuted)
            }
            // Shows the name on up to two lines, then ellipsizes it; a blank name reads "Untitled
            // Subject".
            Text(
                if (className.isBlank()) "Untitled Subject" else className,
                Modifier.padding(end = 8.dp),
                ClassCardInk,
                16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The course line is dropped when blank, so no empty row is left.
            if (!courseDisplay.isBlank()) Text(
                courseDisplay,
                Modifier.padding(end = 8.dp),
                ClassCardMuted,
                12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    "CLASS CODE",
                    color = ClassCardMuted,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.5.sp,
                )
                // A blank code shows "Not available" in place of the value.
                Text(
                    if (classCode.isBlank()) "Not available" else classCode,
                    color = ClassCardInk,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Only a real code gets a copy button, so onCopyCode never fires for the
                // placeholder. The button's own click takes the tap, not the card's onOpen.
                if (!classCode.isBlank()) {
                    IconButton(onClick = onCopyCode, modifier = Modifier.size(32.dp)) {
                        Icon(Icons.Filled.ContentCopy, contentDescription = "Copy class code", tint = ClassCardMuted)
                    }
                }
            }
        }
    }
}
