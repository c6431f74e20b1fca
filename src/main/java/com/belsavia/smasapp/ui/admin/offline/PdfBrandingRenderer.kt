package com.belsavia.smasapp.ui.admin.offline

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.NoSuchElementException
import kotlin.math.max
import kotlin.math.min

/**
 * Turns the branding PDF into header and footer PNG data URLs. Page 0 is the header and page 1 is
 * the footer.
 */
object PdfBrandingRenderer {
    // Write the binary to a temp file, reopen, render the requested
    // pages, and delete the temp file. PdfRenderer needs a real
    // ParcelFileDescriptor and does not practically accept memory IO.
    internal fun renderBrandingPages(dir: File, pdf: OfflineExamBrandingPdf): Pair<OfflineExamBrandImage?, OfflineExamBrandImage?> {
        val tmp = File.createTempFile("offline_branding", ".pdf", dir)
        return try {
            tmp.writeBytes(pdf.bytes)
            ParcelFileDescriptor.open(tmp, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    val header = if (pdf.hasHeader) renderPage(renderer, 0, true) else null
                    val footer = if (pdf.hasFooter) renderPage(renderer, 1, false) else null
                    Pair(header, footer)
                }
            }
        } finally {
            // The temp file is deleted even if rendering throws. The renderer and descriptor are
            // already closed by use.
            tmp.delete()
        }
    }

    // Render the given page and trim only the outside blank space.
    // That keeps the original design: the header stays stuck to the
    // bottom edge, the footer stuck to the top edge. Returns null
    // when the page is blank.
    internal fun renderPage(renderer: PdfRenderer, index: Int, cropTop: Boolean): OfflineExamBrandImage? {
        if (index >= renderer.pageCount) return null
        renderer.openPage(index).use { page ->
            val height = (page.height * RENDER_WIDTH.toDouble() / page.width).toInt()
            val bmp = Bitmap.createBitmap(RENDER_WIDTH, height, Bitmap.Config.ARGB_8888)
            // Starting from white makes transparent page areas count as blank when bounds are
            // found.
            bmp.eraseColor(Color.WHITE)
            page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)

            val pix = IntArray(RENDER_WIDTH * height)
            bmp.getPixels(pix, 0, RENDER_WIDTH, 0, 0, RENDER_WIDTH, height)
            val bounds = findContentBounds(pix, height) ?: run {
                bmp.recycle()
                return null
            }
            val top = bounds.first
            val bottom = bounds.last
            // The header keeps everything from row 0 down to the content plus PAD. The footer
            // keeps everything from the content minus PAD to the last row. Both ranges are clamped
            // to the bitmap.
            val range =
                if (cropTop) 0..min(height - 1, bottom + PAD)
                else max(0, top - PAD)..<height
            val bandHeight = range.last - range.first + 1

            val band = Bitmap.createBitmap(bmp, 0, range.first, RENDER_WIDTH, bandHeight)
            val png = ByteArrayOutputStream().use { out ->
                band.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.toByteArray()
            }
            // The height-to-width ratio lets the image be laid out at any width without
            // distortion.
            val ratio = band.height.toDouble() / band.width
            // createBitmap may return the source itself when the band covers the whole page.
            // Recycling it here would free bmp twice.
            if (band !== bmp) band.recycle()
            bmp.recycle()
            return OfflineExamBrandImage(
                "data:image/png;base64," + CryptoUtils.toBase64(png),
                ratio
            )
        }
    }

    const val RENDER_WIDTH = 1240 // Render width in px.
    private const val PAD = 12 // Padding in px kept around the content.

    // Return the first and last rows that hold pixels darker than near-white.
    // Nearly transparent pixels count as background.
    internal fun findContentBounds(pixels: IntArray, height: Int): IntRange? {
        // Indexing assumes pixels is row-major with stride RENDER_WIDTH and at least height rows.
        fun hasContentRow(y: Int): Boolean {
            val start = y * RENDER_WIDTH
            for (x in start until start + RENDER_WIDTH) {
                val c = pixels[x]
                // An alpha below 16 out of 255 is treated as background, whatever its colour.
                if (c ushr 24 < 16) continue // Fully transparent or nearly transparent.
                // A pixel is content if any channel is below 245. Near-white noise from
                // antialiasing or scanning does not count.
                if ((c shr 16 and 0xFF) < 245 ||
                    (c shr 8 and 0xFF) < 245 ||
                    (c and 0xFF) < 245
                ) return true
            }
            return false
        }

        val top = (0 until height).firstOrNull { hasContentRow(it) } ?: return null
        // This search cannot fail because the row top has content. It is searched from the bottom
        // up to find the last content row.
        val bottom = (height - 1 downTo top).first { hasContentRow(it) }
        return top..bottom
    }
}
