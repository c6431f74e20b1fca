/*
 * Calls StatusBadge with status and R.p_2.b0 of the captured changed value ORed with 1, not the
 * incoming flags.
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.internal.Lambda

class StatusContent(
    private val status: TosStatus,
    private val changed: Int
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {
    override fun invoke(composer: R.o_2, flags: Int) {
        StatusBadge(status, composer, R.p_2.b0(changed or 1))
    }
}
