package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

/**
 * Callback stub for no-op actions.
 */
internal object UnitCallbackStub : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Does nothing; shared as one instance wherever a callback is required but no action applies.
     */
    override fun invoke() {}
}
