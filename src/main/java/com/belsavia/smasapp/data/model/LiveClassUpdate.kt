/*
 * Holds one snapshot of a live class: its session details, display mode, PDF page position, viewer
 * count and optional image URLs.
 */
package com.belsavia.smasapp.data.model

data class LiveClassUpdate(
    val type: String,
    val isLive: Boolean,
    val sessionTitle: String,
    val presenter: String,
    val mode: String,
    val pdfPage: Int,
    val pdfTotalPages: Int,
    val pdfPageImageUrl: String? = null,
    val viewerCount: Int,
    val snapshotUrl: String?
)
