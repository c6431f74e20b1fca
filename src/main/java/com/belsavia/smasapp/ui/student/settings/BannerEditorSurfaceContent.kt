/*
 * Places the banner editor on a full-width card in the theme's surface color. It keeps no state:
 * the focus values, saving flag, uri and callbacks come from the caller and pass unchanged into
 * BannerAdjustCardContent, which draws the column inside the card. Both therefore share the same
 * state objects.
 */
package com.belsavia.smasapp.ui.student.settings

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

class BannerEditorSurfaceContent(
    private val tokens: StudentTokens,
    private val colors: ThemeColors,
    private val focusX: MutableFloatState,
    private val focusY: MutableFloatState,
    private val uri: Uri,
    private val saving: MutableState<Boolean>,
    private val onCancel: kotlin.Function0<kotlin.Unit>,
    private val onSave: kotlin.Function3<kotlin.Float, kotlin.Float, kotlin.Function0<kotlin.Unit>, kotlin.Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The padding follows fillMaxWidth, so the card itself is inset from the edges; the card
        // content adds its own padding inside.
        Card(
            Modifier.fillMaxWidth(1.0f).padding(tokens.spacing.contentPadding),
            tokens.shapes.card,
            CardDefaults.cardColors(containerColor = colors.surface),
            content = BannerAdjustCardContent(
                tokens, colors, focusX, focusY, uri, saving,
                onCancel, onSave
            )
        )
    }
}
