/*
 * Shows text with web links underlined and tappable, opening a tapped link in another app. Links
 * come from LinkDetector.findLinks, and each becomes an underline span plus a string annotation
 * holding its URL over the same character range. The Text reports its layout into remembered
 * state, and the tap handler uses that layout to turn a touch position into a character offset and
 * find the annotation there.
 */
package com.belsavia.smasapp.ui.common

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

internal object LinkTextUtils {
    /**
     * Tag shared by addStringAnnotation and the tap lookup; both must use the same value or taps
     * find no link.
     */
    private const val CLASS_POST_LINK_TAG = "URL"

    @Composable
    fun LinkText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontFamily: FontFamily? = null,
        fontWeight: FontWeight? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        style: TextStyle = LocalTextStyle.current
    ) {
        val context = LocalContext.current
        val links = remember(text) { LinkDetector.findLinks(text) }
        val annotated = remember(text, links) {
            buildAnnotatedString {
                append(text)
                links.forEach { link ->
                    addStyle(
                        SpanStyle(
                            textDecoration = TextDecoration.Underline,
                            fontWeight = FontWeight.Normal
                        ),
                        start = link.start,
                        end = link.end
                    )
                    addStringAnnotation(CLASS_POST_LINK_TAG, link.url, link.start, link.end)
                }
            }
        }
        var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
        // Text without links keeps the caller's modifier unchanged and gets no tap detection.
        val interactiveModifier = if (links.isEmpty()) {
            modifier
        } else {
            // Keyed on annotated, so the gesture block restarts with fresh annotations when the
            // text changes; the layout itself is read from state at tap time.
            modifier.pointerInput(annotated) {
                detectTapGestures { pos ->
                    val l = layout
                    if (l != null) {
                        // Maps the tap to the nearest character offset, and an annotation matches
                        // when that offset falls in its range, e.g. a link spanning 6 to 25
                        // matches a tap at offset 10.
                        val off = l.getOffsetForPosition(pos)
                        annotated.getStringAnnotations(CLASS_POST_LINK_TAG, off, off)
                            .firstOrNull()?.let {
                                // Having no app for the URL is caught, so the tap does nothing
                                // instead of crashing.
                                try {
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item)))
                                } catch (_: android.content.ActivityNotFoundException) {
                                }
                            }
                    }
                }
            }
        }
        Text(
            text = annotated,
            modifier = interactiveModifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = textAlign,
            lineHeight = lineHeight,
            style = style,
            onTextLayout = { layout = it }
        )
    }
}
