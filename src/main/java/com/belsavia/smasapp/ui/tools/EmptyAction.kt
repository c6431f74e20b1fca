/*
 * Shared no-op click handler: invoking it does nothing and returns Unit.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
