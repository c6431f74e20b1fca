/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.live

import kotlin.jvm.internal.Lambda

internal object NoOpAction : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override operator fun invoke() = Unit
}
