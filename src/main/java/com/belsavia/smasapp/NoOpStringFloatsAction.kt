/*
 * A four-argument callback that takes a nullable string and three floats and has an empty body, so
 * invoking it has no effect.
 */
package com.belsavia.smasapp

import kotlin.Unit
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

private object NoOpStringFloatsAction : Lambda<Unit>(4),
    Function4<String?, Float, Float, Float, Unit> {
    override operator fun invoke(
        name: String?,
        firstValue: Float,
        secondValue: Float,
        thirdValue: Float,
    ) {
    }
}
