package com.belsavia.smasapp.ui.student.settings

import android.net.Uri
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

/**
 * Body of the banner editor card. From top to bottom it holds a title, the banner preview, two
 * focus sliders and a Cancel/Save row. All inputs are disabled while saving is true.
 */
class BannerAdjustCardContent(
    private val tokens: StudentTokens,
    private val colors: ThemeColors,
    private val focusX: R.W_2,
    private val focusY: R.W_2,
    private val uri: Uri,
    private val saving: R.Z_2<Boolean>,
    private val onCancel: kotlin.jvm.functions.Function0<kotlin.Unit>,
    private val onSave: kotlin.jvm.functions.Function3<kotlin.Float, kotlin.Float, kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit>
) : kotlin.jvm.functions.Function3<y.x_2, R.o_2, kotlin.Int, kotlin.Unit> {
    override fun `invoke`(
        scope: y.x_2,
        composer: R.o_2,
        changed: kotlin.Int
    ) {
        // Skip rule: this body is redrawn unless the flags under mask 0x51 equal 16 and the
        // composer allows skipping.
        if (changed and 0x51 != 16 || !composer.E()) {
            val modifier = d0.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, tokens.spacing.contentPadding)
            val columnArrangement = y.l_2.h(tokens.spacing.itemSpacing)

            // Column holding the whole editor
            composer.X(-483455358)
            val columnPolicy = y.w_2.a(columnArrangement, d0.b_2.I, composer)
            composer.X(-1323940314)
            val columnKeyHash = composer.P
            val columnLocals = composer.o()
            val nodeFactory = y0.i_2.b
            val columnContent = w0.W_2.i(columnModifier)
            composer.a0()
            // New nodes are created only on first insertion; on recomposition the existing node is
            // reused. The Box and Row below repeat this same step.
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = y0.i_2.f
            R.p_2.Z(setMeasurePolicy, composer, columnPolicy)
            val setLocals = y0.i_2.e
            R.p_2.Z(setLocals, composer, columnLocals)
            val setKeyHash = y0.i_2.i
            // The key hash is written again only when inserting or when it differs from the stored
            // one.
            if (composer.O || composer.N() != columnKeyHash) {
                e.b_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)

            val titleStyle = tokens.typography.title
            val titleColor = colors.textPrimary
            N.O6_2.b("Adjust banner", null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, titleStyle, composer, 6, 0, 65530)

            // The aspect ratio 2.2222223 is 20:9, so a full-width preview is 20 wide and 9 tall,
            // clipped to the banner shape.
            val bannerModifier = androidx.compose.foundation.a_2.b(
                Z4.L2_2.a(
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        2.2222223f
                    ),
                    tokens.shapes.banner
                ),
                colors.bannerBackground,
                j0.G_2.a
            )

            // Box with the banner preview and its overlay
            composer.X(733328855)
            val boxPolicy = y.q_2.c(d0.b_2.w, false, composer)
            composer.X(-1323940314)
            val boxKeyHash = composer.P
            val boxLocals = composer.o()
            val boxContent = w0.W_2.i(bannerModifier)
            composer.a0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer, boxPolicy)
            R.p_2.Z(setLocals, composer, boxLocals)
            if (composer.O || composer.N() != boxKeyHash) {
                e.b_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            e.b_2.x(0, boxContent, R.A0_2(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val contentScale = w0.i_2.a
            // Maps the 0..100 focus values to a -1..1 alignment bias
            val imageAlignment = d0.h_2(focusX.k() / 50.0f - 1.0f, focusY.k() / 50.0f - 1.0f)
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            n3.r_2.a(uri, "Banner preview", fillMaxSize, null, null, imageAlignment, contentScale, 0.0f, null, 0,
                composer, 1573304, 920)
            // The scrim runs from 88% to 55% alpha of the banner background. This keeps the
            // headline readable over any image.
            val gradientColors = listOf(
                j0.s_2(j0.s_2.c(colors.bannerBackground, 0.88f)),
                j0.s_2(j0.s_2.c(colors.bannerBackground, 0.55f))
            )
            y.q_2.a(androidx.compose.foundation.a_2.a(fillMaxSize, X4.s_2.A(gradientColors), null, 6), composer, 0)
            val headlineStyle = tokens.typography.headline
            N.O6_2.b(
                "Learn Today\nBuild Tomorrow",
                androidx.compose.foundation.layout.a_2.q(boxScope.b(modifier, d0.b_2.z), tokens.spacing.contentPadding,
                    0.0f, 0.0f, 0.0f, 14),
                j0.s_2.d,
                0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, headlineStyle,
                composer, 390, 0, 65528
            )
            // Closes the Box that was opened for the preview; it must match the Box start group
            // above.
            e.b_2.C(composer, false, true, false, false)

            N.O6_2.b("Horizontal position", null,
                colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, tokens.typography.label,
                composer, 6, 0, 65530)
            val focusXValue = focusX.k()
            val focusXRange = 0.0f..100.0f
            // Both sliders, Cancel and Save are each disabled while saving, so the values cannot
            // change during a save.
            val focusXEnabled = !saving.value
            composer.X(-2122928270)
            val focusXChanged = composer.g(focusX)
            var onFocusXChange = composer.N()
            val empty = R.k_2.a
            // The update lambda is remembered and rebuilt only when focusX changes or nothing has
            // been stored yet.
            if (focusXChanged || onFocusXChange == empty) {
                onFocusXChange = UpdateFocusXLambda(focusX)
                composer.j0(onFocusXChange)
            }
            composer.s(false)
            N.z5_2.b(focusXValue, onFocusXChange as kotlin.jvm.functions.Function1<kotlin.Float, kotlin.Unit>, null,
                focusXEnabled, focusXRange, 0, null, null, null, composer, 0, 484)

            N.O6_2.b("Vertical position", null,
                colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, tokens.typography.label,
                composer, 6, 0, 65530)
            val focusYValue = focusY.k()
            val focusYRange = 0.0f..100.0f
            val focusYEnabled = !saving.value
            composer.X(-2122921262)
            val focusYChanged = composer.g(focusY)
            var onFocusYChange = composer.N()
            // Same caching as the horizontal slider, keyed on focusY.
            if (focusYChanged || onFocusYChange == empty) {
                onFocusYChange = UpdateFocusYLambda(focusY)
                composer.j0(onFocusYChange)
            }
            composer.s(false)
            N.z5_2.b(focusYValue, onFocusYChange as kotlin.jvm.functions.Function1<kotlin.Float, kotlin.Unit>, null,
                focusYEnabled, focusYRange, 0, null, null, null, composer, 0, 484)

            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val rowArrangement = y.l_2.b

            // Row with the cancel and save buttons
            composer.X(693286680)
            val rowPolicy = y.i0_2.a(rowArrangement, d0.b_2.F, composer)
            composer.X(-1323940314)
            val rowKeyHash = composer.P
            val rowLocals = composer.o()
            val rowContent = w0.W_2.i(rowModifier)
            composer.a0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer, rowPolicy)
            R.p_2.Z(setLocals, composer, rowLocals)
            if (composer.O || composer.N() != rowKeyHash) {
                e.b_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)
            val cancelEnabled = !saving.value
            N.j2_2.q(onCancel, null, cancelEnabled, null, null, null, null, null, null,
                SettingsComposableSingletons.lambda_1, composer, 805306368, 506)
            F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, tokens.spacing.inlineSpacing))
            composer.X(1540948109)
            // The save handler is rebuilt if any value it captures changes, so a click never uses
            // stale focus values or a stale onSave.
            val saveChanged = composer.g(saving) or composer.g(onSave) or composer.g(focusX) or composer.g(focusY)
            var onSaveClick = composer.N()
            if (saveChanged || onSaveClick == empty) {
                onSaveClick = SaveSettingsLambda(onSave, saving, focusX, focusY)
                composer.j0(onSaveClick)
            }
            composer.s(false)
            val saveEnabled = !saving.value
            N.j2_2.a(
                onSaveClick as kotlin.jvm.functions.Function0<kotlin.Unit>, null, saveEnabled, tokens.shapes.button,
                N.h0_2.a(
                    colors.primary,
                    colors.onPrimary,
                    0L, 0L, composer, 12
                ), null, null, null, null,
                Z.f_2.b(
                    composer, 1565903471, true,
                    SaveButtonContent2(
                        colors,
                        tokens,
                        saving
                    )
                ), composer, 805306368, 482
            )
            // The first call closes the Row and the second closes the Column. The order must
            // mirror how the groups were opened.
            e.b_2.C(composer, false, true, false, false)
            e.b_2.C(composer, false, true, false, false)
        } else {
            composer.R()
        }
    }
}
