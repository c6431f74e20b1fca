package com.belsavia.smasapp

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument default; each call builds a fresh state holding null, so callers
 * never share one result.
 */
object DefaultScreenLambda : Lambda<Any?>(0), Function0<Any?> {
	override fun invoke(): Any? {
		return mutableStateOf(null, structuralEqualityPolicy())
	}
}
