/*
 * Renders the contents of the button that toggles the join state: an 18 dp icon, a 6 dp gap and a
 * semibold label. isJoinOpen switches both the icon and the label between the Close and Join Class
 * forms.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.draw.alpha
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import icons.CloseIcon
import icons.JoinIcon

class JoinToggleButtonContent(
    private val isJoinOpen: Boolean,
    private val tokens: StudentTokens,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Icon(
            imageVector = if (isJoinOpen) CloseIcon else JoinIcon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(6.dp))
        // Both Text calls share one style, so the hidden and visible labels measure with the same
        // font. If the styles differed, the width reserved by the hidden label would not match the
        // visible one.
        val style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold)
        // CenterStart keeps the shorter visible label flush against the icon instead of centered
        // in the wider box.
        Box(contentAlignment = Alignment.CenterStart) {
            // Hidden label keeps the button as wide as its longest text
            Text("Join Class", modifier = Modifier.alpha(0f), maxLines = 1, style = style)
            Text(if (isJoinOpen) "Close" else "Join Class", maxLines = 1, style = style)
        }
    }
}
