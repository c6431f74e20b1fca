package com.belsavia.smasapp

import N.O6_2
import R.o_2
import kotlin.jvm.internal.Lambda
import y.j0_2

/**
 * Same skip rule as the Cancel button, only the label text differs.
 */
object MessageButton : Lambda<Unit>(3), Function3<j0_2, o_2, Int, Unit> {
	override fun invoke(`$this$Button`: j0_2, `$composer`: o_2, `$changed`: Int) {
		if ((`$changed` and 0x51) == 16 && `$composer`.E()) {
			`$composer`.R()
		} else {
			O6_2.b(
				"Message", null, 0L, 0L, null, null, null,
				0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 6, 0, 131070
			)
		}
	}
}
