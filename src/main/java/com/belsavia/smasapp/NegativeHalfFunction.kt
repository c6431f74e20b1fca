/*
 * Negates then halves an Int, truncating toward zero: 5 gives -2.
 */
package com.belsavia.smasapp

import kotlin.jvm.functions.Function1

internal object NegativeHalfFunction : Function1<Int, Int> {
        override fun invoke(level: Int): Int = -level / 2
    }
