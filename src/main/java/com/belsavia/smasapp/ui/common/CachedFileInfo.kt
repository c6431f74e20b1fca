package com.belsavia.smasapp.ui.common

import java.io.File

/**
 * A file kept together with its name, its name without extension and its modification time.
 */
internal class CachedFileInfo(
    private val file: File,
    private val name: String,
    private val nameWithoutExtension: String,
    private val lastModified: Long
) {
    fun getFile(): File = file
    fun getLastModified(): Long = lastModified
    fun getName(): String = name
    fun getNameWithoutExtension(): String = nameWithoutExtension
}
