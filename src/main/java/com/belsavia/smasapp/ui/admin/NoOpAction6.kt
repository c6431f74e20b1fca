/*
 * A shared no-argument callback whose invoke does nothing and returns Unit.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

object NoOpAction6 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
