package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

// Accepts an index and does nothing with it.
object IgnoreIntLambda : Lambda<Unit>(1), Function1<Int, Unit> {
    /**
     * Used where an Int callback is required but the index is not needed.
     */
    override operator fun invoke(it: Int) {}
}
