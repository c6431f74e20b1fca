/*
 * Holds one sound in memory: its name, MIME type and raw bytes.
 */
package com.belsavia.smasapp.ui.admin.sounds

internal class SoundFile(
    val name: String,
    val mime: String,
    val bytes: ByteArray,
)
