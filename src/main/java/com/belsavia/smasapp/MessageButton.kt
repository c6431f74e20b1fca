package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import N.O6_2
import R.o_2
import kotlin.jvm.internal.Lambda
import y.j0_2

/**
 * Same skip rule as the Cancel button, only the label text differs.
 */
object MessageButton : @Composable (j0_2) -> Unit {
	@Composable
	override fun invoke(`$this$Button`: j0_2) {
		O6_2.b(
			"Message", null, 0L, 0L, null, null, null,
			0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 6, 0, 131070
		)
	}
}
