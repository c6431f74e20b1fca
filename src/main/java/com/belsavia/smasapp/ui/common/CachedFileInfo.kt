/*
 * Holds a file together with its name, its name without extension and its modification time.
 */
package com.belsavia.smasapp.ui.common

import java.io.File

internal data class CachedFileInfo(
    val file: File,
    val name: String,
    val nameWithoutExtension: String,
    val lastModified: Long
)
