/*
 * A single shared callback that does nothing when invoked.
 */
package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

object EmptyAction4 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
