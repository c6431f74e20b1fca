/*
 * Describes what a document design was copied from; name, version and copy time may all be null.
 */
package com.belsavia.smasapp.data.model

data class DocumentDesignCopiedFrom(
    val name: String? = null,
    val version: Int? = null,
    val copied_at: String? = null
)
