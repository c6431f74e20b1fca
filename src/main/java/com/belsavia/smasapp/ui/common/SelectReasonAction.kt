package com.belsavia.smasapp.ui.common

import kotlin.jvm.internal.Lambda

internal class SelectReasonAction(
    private val key: String,
    private val reason: R.Z_2,
    private val error: R.Z_2
) : Lambda(0), D6.a_2 {
    /**
     * Picking a reason also clears any error message that is showing.
     */
    override fun c(): Any? {
        reason.setValue(key)
        error.setValue(null)
        return p6.l_2.a
    }
}
