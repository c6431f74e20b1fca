/*
 * Supplies milliseconds since boot, which never go backwards, as a plain Long function.
 */
package com.belsavia.smasapp

import android.os.SystemClock

private object ElapsedRealtimeProvider : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
