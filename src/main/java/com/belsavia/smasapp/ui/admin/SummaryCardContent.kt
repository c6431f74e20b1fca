package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import java.util.Locale

/**
 * Card body showing an upper-cased label, a value and a description over a filled background.
 */
class SummaryCardContent(
    private val summaryCardBackground: j0.o_2,
    private val label: String,
    private val labelColor: Long,
    private val value: String,
    private val color: Long,
    private val description: String,
    private val descColor: Long
) : Function3<y.x_2, R.o_2, Int, Unit> {
    override fun invoke(
        cardScope: y.x_2,
        composer: R.o_2,
        changed: Int
    ) {
        // Skips the whole card when nothing changed and the composer allows skipping.
        if ((changed and 81) == 16 && composer.E()) {
            composer.R()
            return
        }
        val fill = androidx.compose.foundation.layout.c_2.c
        val boxModifier = androidx.compose.foundation.a_2.a(fill, summaryCardBackground, null, 6)
        // Outer box filling the card with the background brush
        composer.X(733328855)
        // The box and column groups each open two groups and emit a node; the two C calls at the
        // end close both layouts in reverse order.
        val boxPolicy = y.q_2.c(d0.b_2.w, false, composer)
        composer.X(-1323940314)
        val boxKeyHash = composer.P
        val boxLocals = composer.o()
        val nodeFactory = y0.i_2.b
        val boxContent = w0.W_2.i(boxModifier)
        composer.a0()
        // Inserting creates a new layout node; otherwise the existing node is reused and updated.
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y0.i_2.f
        R.p_2.Z(setMeasurePolicy, composer, boxPolicy)
        val setLocals = y0.i_2.e
        R.p_2.Z(setLocals, composer, boxLocals)
        val setKeyHash = y0.i_2.i
        // The key hash is written only when inserting or when it differs from the stored one,
        // which avoids a redundant update.
        if (composer.O || composer.N() != boxKeyHash) {
            e.b_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        e.b_2.x(0, boxContent, R.A0_2(composer), composer, 2058660585)
        // Inner column with label, value and description
        val columnModifier = androidx.compose.foundation.layout.a_2.m(fill, 14f)
        val arrangement = y.l_2.h(4f)
        composer.X(-483455358)
        val columnPolicy = y.w_2.a(
            arrangement,
            d0.b_2.I,
            composer
        )
        composer.X(-1323940314)
        val columnKeyHash = composer.P
        val columnLocals = composer.o()
        val columnContent = w0.W_2.i(columnModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, columnPolicy)
        R.p_2.Z(setLocals, composer, columnLocals)
        if (composer.O || composer.N() != columnKeyHash) {
            e.b_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)
        // The ROOT locale keeps upper-casing independent of the device language, so label casing
        // does not change with locale rules.
        val locale = Locale.ROOT
        val upperCase = label.uppercase(locale)
        val localTypography = N.r7_2.a
        N.O6_2.b(
            upperCase,
            null,
            labelColor,
            0L,
            null,
            FontWeight.ExtraBold,
            null,
            Y4.q6_2.b(0.8),
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            (composer.l(localTypography) as N.q7_2).o,
            composer,
            12779520,
            0,
            65370
        )
        N.O6_2.b(
            value,
            null,
            color,
            0L,
            null,
            FontWeight.Bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            (composer.l(localTypography) as N.q7_2).f,
            composer,
            196608,
            0,
            65498
        )
        // The description is capped at two lines.
        N.O6_2.b(
            description,
            null,
            descColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            2,
            false,
            2,
            0,
            null,
            (composer.l(localTypography) as N.q7_2).l,
            composer,
            0,
            3120,
            55290
        )
        // The first call closes the column and the second closes the box; keep them paired with
        // the opening groups above.
        e.b_2.C(composer, false, true, false, false)
        e.b_2.C(composer, false, true, false, false)
    }
}
