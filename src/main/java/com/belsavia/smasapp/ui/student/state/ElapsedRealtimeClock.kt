/*
 * Supplies milliseconds since boot for cache ages, unaffected by changes to the wall clock.
 */
package com.belsavia.smasapp.ui.student.state

import android.os.SystemClock

internal object ElapsedRealtimeClock : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
