package com.belsavia.smasapp

import R.Q_2
import R.p_2
import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument default; each call builds a fresh value from p_2.P with Q_2.A, so callers
 * never share one result.
 */
object DefaultScreenLambda : Lambda<Any?>(0), Function0<Any?> {
	override fun invoke(): Any? {
		return p_2.P(null, Q_2.A)
	}
}
