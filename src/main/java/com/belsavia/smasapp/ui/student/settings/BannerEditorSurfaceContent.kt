package com.belsavia.smasapp.ui.student.settings

import android.net.Uri
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

/**
 * Wraps the banner editor card in a full-width card with content padding, using the surface colour
 * and the card shape.
 */
class BannerEditorSurfaceContent(
    private val tokens: StudentTokens,
    private val colors: ThemeColors,
    private val focusX: R.W_2,
    private val focusY: R.W_2,
    private val uri: Uri,
    private val saving: R.Z_2<Boolean>,
    private val onCancel: kotlin.jvm.functions.Function0<kotlin.Unit>,
    private val onSave: kotlin.jvm.functions.Function3<kotlin.Float, kotlin.Float, kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit>
) : kotlin.jvm.functions.Function2<R.o_2, kotlin.Int, kotlin.Unit> {
    override fun `invoke`(
        composer: R.o_2,
        changed: kotlin.Int
    ) {
        // This two-parameter content uses the mask 0xb with the skip value 2, unlike the 0x51 mask
        // used by the scoped content.
        if (changed and 0xb != 2 || !composer.E()) {
            N.j2_2.c(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(
                        d0.n_2.a, 1.0f
                    ), tokens.spacing.contentPadding
                ),
                tokens.shapes.card,
                N.j2_2.w(colors.surface, 0L, composer, 0, 14),
                null, null,
                Z.f_2.b(
                    composer, -858491227, true,
                    BannerAdjustCardContent(
                        tokens, colors, focusX, focusY, uri, saving,
                        onCancel, onSave
                    )
                ), composer,
                196608, 24
            )
        } else {
            composer.R()
        }
    }
}
