/*
 * Reusable zero-argument function that reads the system wall-clock time in milliseconds on each
 * call.
 */
package com.belsavia.smasapp.ui.admin

object CurrentTimeMillisFunction : kotlin.Function0<Long> {
    override fun invoke(): Long = System.currentTimeMillis()
}
