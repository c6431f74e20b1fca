/*
 * Bundles offsetMs, pingMs and timezoneLabel into one file-private record that compares by value.
 */
package com.belsavia.smasapp

private data class ServerTimeBadgeSnapshot(
    val offsetMs: Long,
    val timezoneLabel: String,
    val pingMs: Long
)
