/*
 * Live class state message in which only pdfPageImageUrl has a default, so snapshotUrl must always
 * be passed, even as null.
 */
package app.dto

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
