/*
 * Holds the counts and item indexes for a post's image grid preview.
 */
package com.belsavia.smasapp.ui.common

data class ClassPostImageGridPreview(
    val totalCount: Int,
    val previewCount: Int,
    val hiddenCount: Int,
    val previewIndexes: List<Int>,
)
