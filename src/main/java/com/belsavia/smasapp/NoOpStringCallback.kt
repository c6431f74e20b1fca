package com.belsavia.smasapp

/**
 * No-op callback taking a quiz and a string.
 */
val NoOpStringCallback: (Quiz, String) -> Unit = { _, _ -> }
