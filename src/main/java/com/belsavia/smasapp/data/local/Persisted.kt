/*
 * Pairs an optional comparison string with a write time in milliseconds.
 */
package com.belsavia.smasapp.data.local

data class Persisted(val comparison: String?, val writtenAtMs: Long)
