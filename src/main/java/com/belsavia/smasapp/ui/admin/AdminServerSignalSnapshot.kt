/*
 * Holds a ping time in milliseconds, visible only within this file.
 */
package com.belsavia.smasapp.ui.admin

private data class AdminServerSignalSnapshot(
    val pingMs: Long
)
