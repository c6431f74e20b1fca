/*
 * Binds one multiple-choice option index to the selection callback and reports that index when
 * invoked.
 */
package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

class McqOptionSelectAction(
    private val onMcqSelected: (Int) -> Unit,
    private val index: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onMcqSelected(index)
    }
}
