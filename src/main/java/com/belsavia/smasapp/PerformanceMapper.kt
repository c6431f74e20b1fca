package com.belsavia.smasapp

/**
 * A null input throws a NullPointerException here, so callers must pass a non-null value.
 */
internal val PerformanceMapper: (N5.o_2?) -> String = { value: N5.o_2? -> jsonElementToString(value!!) }
