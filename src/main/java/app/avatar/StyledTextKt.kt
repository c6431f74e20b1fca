/*
 * Draws one line of text whose font size and line height are multiplied by a shared opacity
 * factor. The factor and a ready flag are remembered per text and font size, so a change of either
 * starts over at factor 1 and not ready. The same holders go to ScaleSettleHandler as the layout
 * callback and to SettledContentDrawer as the draw step.
 */
package app.avatar

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.isUnspecified
import com.belsavia.smasapp.ui.common.ScaleSettleHandler
import com.belsavia.smasapp.ui.common.SettledContentDrawer

@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    alpha: Float = 0.72f
) {
    val fontSize = style.fontSize
    val opacity = remember(text, fontSize) { mutableFloatStateOf(1f) }
    val ready = remember(text, fontSize) { mutableStateOf(false) }
    val drawer = remember(ready) { SettledContentDrawer(readyState = ready) }

    // Font size and line height are scaled by the current factor
    val animatedStyle = if (fontSize.isUnspecified) {
        style
    } else {
        // An unspecified line height is kept as is, because TextUnit arithmetic rejects
        // unspecified values; for example, a 16.sp size at factor 0.9 lays out at 14.4.sp.
        val lineHeight = style.lineHeight
        style.copy(
            fontSize = fontSize * opacity.floatValue,
            lineHeight = if (lineHeight.isUnspecified) lineHeight else lineHeight * opacity.floatValue
        )
    }
    val onTextLayout = remember(opacity, alpha, fontSize, ready) {
        ScaleSettleHandler(alpha, fontSize, opacity, ready)
    }

    // Turning softWrap off and setting maxLines to 1 keeps the text on one line, cut with an
    // ellipsis.
    Text(
        text = text,
        modifier = modifier.drawWithContent(drawer),
        color = color,
        fontWeight = fontWeight,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        onTextLayout = onTextLayout,
        style = animatedStyle
    )
}
