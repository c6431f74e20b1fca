/*
 * A string callback that accepts a value and does nothing with it.
 */
package com.belsavia.smasapp

import kotlin.jvm.functions.Function1

internal object IgnoreStringAction : Function1<String, Unit> {
    override fun invoke(unchangedValue: String) = Unit
}
