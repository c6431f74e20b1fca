/*
 * Exposes wall-clock time in milliseconds as a function value that callers can invoke.
 */
package com.belsavia.smasapp.data.local

val ClockMillis: () -> Long = System::currentTimeMillis
