package com.belsavia.smasapp

/** The username key the roster and session lists compare by: trimmed and lower-cased. */
internal fun String.lowerTrimmed(): String = trim().lowercase()
