package com.belsavia.smasapp.ui.student.progress

import N.O6_2
import N.V2_2
import N.h0_2
import N.j2_2
import R.A0_2
import W4.x5_2
import w0.W_2
import y.J_2
import y.i0_2
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import kotlin.jvm.internal.Lambda

/**
 * Card body showing the academic performance header and a button that calls
 * onOpenAcademicStatistics.
 */
class AcademicPerformanceCardContent(
    private val tokens: StudentTokens,
    private val onOpenAcademicStatistics: () -> Unit,
    private val colors: ThemeColors,
) : Lambda<Unit>(3), (y.x_2, R.o_2, Int) -> Unit {
    override fun invoke(scope: y.x_2, composer: R.o_2, changed: Int) {
        // Skips the body when inputs are unchanged and skipping is allowed.
        if (changed and 81 == 16) {
            if (composer.E()) {
                composer.R()
                return
            }
        }
        val modifier = d0.n_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, tokens.spacing.large)

        // Outer column: header row, spacer and the statistics button
        composer.X(-483455358)
        // The arrangement and alignment are kept so the inner text column reuses the same column
        // policy.
        val columnArrangement = y.l_2.c
        val columnAlignment = d0.b_2.I
        val columnPolicy = y.w_2.a(columnArrangement, columnAlignment, composer)
        composer.X(-1323940314)
        val columnHash = composer.P
        val columnLocals = composer.o()
        // One node factory serves every column, row and box emitted here.
        val nodeFactory = y0.i_2.b
        val columnContent = W_2.i(columnModifier)
        composer.a0()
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
        if (composer.O || composer.N() != columnHash) {
            e.b_2.w(columnHash, composer, columnHash, setHash)
        }
        e.b_2.x(0, columnContent, A0_2(composer), composer, 2058660585)

        // Header row: icon badge and the title texts
        val rowAlignment = d0.b_2.G
        val rowArrangement = y.l_2.h(tokens.spacing.medium)
        composer.X(693286680)
        val rowPolicy = i0_2.a(rowArrangement, rowAlignment, composer)
        composer.X(-1323940314)
        val rowHash = composer.P
        val rowLocals = composer.o()
        val rowContent = W_2.i(modifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, rowPolicy)
        R.p_2.Z(setLocals, composer, rowLocals)
        if (composer.O || composer.N() != rowHash) {
            e.b_2.w(rowHash, composer, rowHash, setHash)
        }
        e.b_2.x(0, rowContent, A0_2(composer), composer, 2058660585)
        // Row scope used to give the text column its weighted width.
        val rowScope = J_2.c
        val iconBoxModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.o(modifier, 40f), colors.primaryContainer, tokens.shapes.medium)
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
        // Unlike the other layouts, the box content is invoked directly and its group is opened
        // separately on the next line.
        boxContent.i(A0_2(composer), composer, 0)
        composer.X(2058660585)
        val statisticsIcon = x5_2.a()
        val iconTint = colors.primary
        V2_2.a(statisticsIcon, null, androidx.compose.foundation.layout.c_2.o(modifier, 22f), iconTint, composer, 432, 0)
        e.b_2.C(composer, false, true, false, false)

        // Weight 1 with fill so the text column takes the width left after the icon badge.
        val textColumnModifier = rowScope.b(modifier, 1.0f, true)
        composer.X(-483455358)
        val textColumnPolicy = y.w_2.a(columnArrangement, columnAlignment, composer)
        composer.X(-1323940314)
        val textColumnHash = composer.P
        val textColumnLocals = composer.o()
        val textColumnContent = W_2.i(textColumnModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, textColumnPolicy)
        R.p_2.Z(setLocals, composer, textColumnLocals)
        if (composer.O || composer.N() != textColumnHash) {
            e.b_2.w(textColumnHash, composer, textColumnHash, setHash)
        }
        e.b_2.x(0, textColumnContent, A0_2(composer), composer, 2058660585)
        val titleStyle = tokens.type.title
        val titleColor = colors.textPrimary
        O6_2.b("Official Academic Performance", null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, titleStyle, composer, 6, 0, 65530)
        val descriptionStyle = tokens.type.body
        O6_2.b("View your recorded assessment results and academic statistics.", null, colors.textSecondary, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 6, 0, 65530)
        // First end closes the text column; the second closes the header row.
        e.b_2.C(composer, false, true, false, false)
        e.b_2.C(composer, false, true, false, false)

        F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, tokens.spacing.medium))
        // Full width, with height set from tokens.spacing.buttonHeight.
        val buttonModifier = androidx.compose.foundation.layout.c_2.i(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), tokens.spacing.buttonHeight, 0.0f, 2)
        val btnShape = tokens.shapes.small
        // The button's click target is onOpenAcademicStatistics and its content is the remembered
        // label lambda.
        j2_2.a(
            onOpenAcademicStatistics, buttonModifier, false, btnShape,
            h0_2.a(colors.primary, colors.onPrimary, 0L, 0L, composer, 12), null, null, null, null,
            Z.f_2.b(composer, -120288623, true, AcademicStatsButtonContent(tokens)), composer, 805306368, 484,
        )
        // Closes the outer column, balancing the group opened at the top.
        e.b_2.C(composer, false, true, false, false)
    }
}
