package com.belsavia.smasapp.ui.student.progress

import F0.F_2
import N.K4_2
import N.O6_2
import N.V2_2
import R.A0_2
import Y4.q6_2
import Z4.L2_2
import w0.W_2
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import kotlin.jvm.internal.Lambda

/**
 * Card body for one progress statistic, built as a three-argument lambda receiving a column scope,
 * the composer and change flags.
 */
class ProgressStatCardContent(
    private val tokens: StudentTokens,
    private val accentSoft: Long,
    private val value: String?,
    private val colors: ThemeColors,
    private val label: String,
    private val levelProgress: Float?,
    private val levelProgressLabel: String?,
    private val accent: Long,
    private val icon: n0.f_2,
) : Lambda<Unit>(3), (y.x_2, R.o_2, Int) -> Unit {
    override fun invoke(scope: y.x_2, composer: R.o_2, changed: Int) {
        // When the change bits are exactly 16 and the composer can skip, no input changed, so the
        // whole body is skipped.
        if (changed and 81 == 16) {
            if (composer.E()) {
                composer.R()
                return
            }
        }
        val modifier = d0.n_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, tokens.spacing.medium)

        // Column: icon badge, value, label and the optional level progress
        composer.X(-483455358)
        val columnPolicy = y.w_2.a(y.l_2.c, d0.b_2.I, composer)
        composer.X(-1323940314)
        // The compound hash is read before the node is emitted so it can be compared and stored
        // afterwards.
        val columnHash = composer.P
        val columnLocals = composer.o()
        val nodeFactory = y0.i_2.b
        val columnContent = W_2.i(columnModifier)
        composer.a0()
        // While inserting, a new layout node is created; otherwise the existing node is reused.
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y0.i_2.f
        R.p_2.Z(setMeasurePolicy, composer, columnPolicy)
        val setLocals = y0.i_2.e
        R.p_2.Z(setLocals, composer, columnLocals)
        val setHash = y0.i_2.i
        // The hash is written only on insert or when the stored value differs, avoiding redundant
        // updates.
        if (composer.O || composer.N() != columnHash) {
            e.b_2.w(columnHash, composer, columnHash, setHash)
        }
        // The group opened here must be closed by the matching end call at the bottom; the open
        // groups must stay balanced.
        e.b_2.x(0, columnContent, A0_2(composer), composer, 2058660585)

        // Round badge holding the icon
        val iconBoxModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.o(modifier, 32f), accentSoft, F.e_2.a)
        composer.X(733328855)
        val boxPolicy = y.q_2.c(d0.b_2.A, false, composer)
        composer.X(-1323940314)
        val boxHash = composer.P
        val boxLocals = composer.o()
        val boxContent = W_2.i(iconBoxModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, boxPolicy)
        R.p_2.Z(setLocals, composer, boxLocals)
        if (composer.O || composer.N() != boxHash) {
            e.b_2.w(boxHash, composer, boxHash, setHash)
        }
        e.b_2.x(0, boxContent, A0_2(composer), composer, 2058660585)
        V2_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 18f), accent, composer, 432, 0)
        // Closes the icon badge box group opened just above.
        e.b_2.C(composer, false, true, false, false)

        F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, tokens.spacing.small))
        // A null value shows a dash placeholder.
        val valueText = value ?: "—"
        val valueStyle = F_2.a(tokens.type.headline, 0L, 0L, K0.l_2.B, null, 0L, 0, 0L, null, null, 16777211)
        // Muted colour is used both for null and for a literal dash, so either form reads as "no
        // data".
        val valueColor = if (value != null) {
            if (value != "—") {
                colors.textPrimary
            } else colors.textMuted
        } else colors.textMuted
        O6_2.b(valueText, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            valueStyle, composer, 0, 3120, 55290)
        O6_2.b(label, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            tokens.type.body, composer, 0, 3072, 57338)
        composer.X(2096220527)
        // Progress bar and its label appear only when both levelProgress and levelProgressLabel
        // are non-null; either alone shows nothing extra.
        if (levelProgress != null && levelProgressLabel != null) {
            F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, tokens.spacing.small))
            // The progress lambda is remembered for the current levelProgress
            composer.X(2096226169)
            // The cached supplier is rebuilt only when levelProgress changes or no value is stored
            // yet.
            val progressChanged = composer.g(levelProgress as Any)
            var progressLambda = composer.N()
            if (progressChanged || progressLambda === R.k_2.a) {
                progressLambda = LevelProgressSupplier(levelProgress)
                composer.j0(progressLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val progress = progressLambda as () -> Float
            // Ends the remember group started above before the bar is drawn.
            composer.s(false)
            K4_2.d(
                progress,
                L2_2.a(
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 4f),
                    tokens.shapes.small),
                accent, accentSoft, 0, composer, 0, 16)
            F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, tokens.spacing.extraSmall))
            val progressLabelStyle = F_2.a(tokens.type.body, 0L, q6_2.c(11), null, null, 0L, 0, 0L, null, null,
                16777213)
            O6_2.b(levelProgressLabel, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                0, null, progressLabelStyle, composer, 0, 3072, 57338)
        }
        // Closes the outer column group, balancing the group opened at the top.
        e.b_2.C(composer, false, false, true, false)
        composer.s(false)
    }
}
