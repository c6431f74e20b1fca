package com.belsavia.smasapp

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import R.A0_2
import R.o_2
import R.p_2
import kotlin.jvm.internal.Lambda

// Column with a heading and an explanatory line shown when there are no statistics
class StatisticsEmptyStateContent(
	private val `$visuals`: AppPalette,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Fills the full width, then pads 20 horizontally and 28 vertically, with 6 between the
		// two texts.
		val modifier = androidx.compose.foundation.layout.a_2.n(
			androidx.compose.foundation.layout.c_2.e(d0.n_2.a, 1.0f), 20f, 28f
		)
		val horizontalAlignment = d0.b_2.J
		val verticalArrangement = y.l_2.h(6f)
		// The group opened here is closed by the C call at the end; the two must stay paired, or
		// the composer's group stack breaks.
		`$composer`.X(-483455358)
		val measurePolicy = y.w_2.a(verticalArrangement, horizontalAlignment, `$composer`)
		`$composer`.X(-1323940314)
		val compositeKeyHash = `$composer`.P
		val localMap = `$composer`.o()
		val nodeFactory = y0.i_2.b
		val skippableContent = w0.W_2.i(modifier)
		`$composer`.a0()
		// A node is only created on first insertion; on recomposition the existing one is reused.
		if (`$composer`.O) {
			`$composer`.n(nodeFactory)
		} else {
			`$composer`.m0()
		}
		p_2.Z(y0.i_2.f, `$composer`, measurePolicy)
		p_2.Z(y0.i_2.e, `$composer`, localMap)
		val keyHashSetter = y0.i_2.i
		// The key hash is written again when inserting, or when it differs from the stored value.
		if (`$composer`.O || `$composer`.N() != compositeKeyHash) {
			e.b_2.w(compositeKeyHash, `$composer`, compositeKeyHash, keyHashSetter)
		}
		e.b_2.x(0, skippableContent, A0_2(`$composer`), `$composer`, 2058660585)
		val localTypography = N.r7_2.a
		val titleStyle = (`$composer`.l(localTypography) as N.q7_2).h
		val titleWeight = FontWeight.Bold
		N.O6_2.b(
			"No statistics yet", null,
			`$visuals`.textPrimary, 0L, null, titleWeight, null, 0L,
			null, Q0.i_2(3), 0L, 0, false, 0, 0,
			null,
			titleStyle,
			`$composer`,
			196614,
			0,
			64986
		)
		val bodyStyle = (`$composer`.l(localTypography) as N.q7_2).l
		val bodyColor = `$visuals`.textSecondary
		// Sets an 18 line height for the body text, which may wrap onto several lines.
		val bodyLineHeight = Y4.q6_2.c(18)
		N.O6_2.b(
			"Your performance statistics will appear here once assessments are graded.",
			null,
			bodyColor,
			0L,
			null,
			null,
			null,
			0L,
			null,
			Q0.i_2(3),
			bodyLineHeight,
			0,
			false,
			0, 0,
			null,
			bodyStyle,
			`$composer`,
			6, 6,
			63994
		)
		e.b_2.C(`$composer`, false, true, false, false)
	}
}
