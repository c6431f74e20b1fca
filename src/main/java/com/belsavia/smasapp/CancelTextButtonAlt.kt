package com.belsavia.smasapp

import N.O6_2
import R.o_2
import kotlin.jvm.internal.Lambda
import y.j0_2

/**
 * Same body as CancelTextButton; both render the same "Cancel" label, so a wording change must be
 * made in both.
 */
object CancelTextButtonAlt : Lambda<Unit>(3), Function3<j0_2, o_2, Int, Unit> {
	override fun invoke(`$this$TextButton`: j0_2, `$composer`: o_2, `$changed`: Int) {
		if ((`$changed` and 0x51) == 16 && `$composer`.E()) {
			`$composer`.R()
		} else {
			O6_2.b(
				"Cancel", null, 0L, 0L, null, null, null,
				0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 6, 0, 131070
			)
		}
	}
}
