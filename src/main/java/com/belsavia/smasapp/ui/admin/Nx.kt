package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

internal class Nx : Lambda<Any?>(1), (AdminTopPerformerClassOption) -> Any? {
    /**
     * Returns the option label, e.g. as a key or display value for each class option.
     */
    override fun invoke(option: AdminTopPerformerClassOption): Any? = option.label

    companion object {
        @JvmField
        val INSTANCE = Nx()
    }
}
