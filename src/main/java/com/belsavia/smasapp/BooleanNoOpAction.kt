/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

object BooleanNoOpAction : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
