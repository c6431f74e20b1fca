package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import N.O6_2
import R.o_2
import kotlin.jvm.internal.Lambda
import y.j0_2

/**
 * Same body as CancelTextButton; both render the same "Cancel" label, so a wording change must be
 * made in both.
 */
object CancelTextButtonAlt : @Composable (j0_2) -> Unit {
	@Composable
	override fun invoke() {
		O6_2.b(
			"Cancel", null, 0L, 0L, null, null, null,
			0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 6, 0, 131070
		)
	}
}
