/*
 * Supplies wall-clock milliseconds since the Unix epoch from System.currentTimeMillis.
 */
package com.belsavia.smasapp.ui.admin

val CurrentTimeMillisSupplier: () -> Long = System::currentTimeMillis
