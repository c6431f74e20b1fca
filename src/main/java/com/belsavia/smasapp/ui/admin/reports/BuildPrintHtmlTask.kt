/*
 * Builds the header and footer HTML and their heights in millimetres for browser printing, using
 * the branding package cached for the given type. The header and footer are chosen separately.
 * Each uses its rendered branding image when there is one, else a stack of HTML-escaped name
 * lines, else nothing. The two halves are then merged into one PhonePdfBrand.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import app.dto.AdminPrintSettings
import com.belsavia.smasapp.ui.admin.offline.BrandingCache
import com.belsavia.smasapp.ui.admin.offline.OfflineExamHelper
import com.belsavia.smasapp.ui.admin.offline.PdfBrandingRenderer

/**
 * Build a PhonePdfBrand for browser print from the cached branding package. Falls back to
 * the configured names when no branding image is available.
 */
suspend fun OfflineReportsManager.buildPrintHtmlTask(
    context: Context, type: String, settings: AdminPrintSettings,
): PhonePdfBrand {
    val pkg = BrandingCache.loadCachedBranding(context, repository, owner, type)
    // A rendering failure is turned into null, so both halves drop to the name or empty branches
    // instead of throwing.
    val images = pkg?.let { runCatching { PdfBrandingRenderer.renderBrandingPages(context.cacheDir, it) }.getOrNull() }
    // paper width in inches -> mm
    val baseWidthMm = ReportPdfExporter.paperSizeFor(settings, null).first * 25.4

    // Header and footer draw on different name lists: the header uses distinctLowerNames and the
    // footer uses nonEmptyNames.
    val names = OfflineExamHelper.distinctLowerNames(settings)
    val nameList = OfflineExamHelper.nonEmptyNames(settings)

    val header = when {
        images?.first != null -> {
            val brand = images.first!!
            // Height follows the paper width times the image's height-to-width aspect; for
            // example, 210 mm at aspect 0.25 gives a 52.5 mm header.
            val heightMm = baseWidthMm * brand.aspect
            PhonePdfBrand(
                images.first!!.let { PhonePdfBrand.imageTag(it.dataUri, baseWidthMm) }, "", heightMm, 0.0,
            )
        }
        names.isNotEmpty() -> {
            val inner = names.mapIndexed { i, n ->
                if (i == 0) "<div class=\"school\">${ReportPdfExporter.escapeHtml(n)}</div>"
                else "<div>${ReportPdfExporter.escapeHtml(n)}</div>"
            }.joinToString("")
            // Each name line adds 5.2 mm over a 12 mm base, so two names reserve 22.4 mm.
            PhonePdfBrand(
                "<div class=\"hdr\">$inner</div>", "", names.size * 5.2 + 12.0, 0.0,
            )
        }
        else -> PhonePdfBrand("", "", 0.0, 0.0)
    }
    val footer = when {
        images?.second != null -> {
            val brand = images.second!!
            val heightMm = baseWidthMm * brand.aspect
            PhonePdfBrand(
                "", images.second!!.let { PhonePdfBrand.imageTag(it.dataUri, baseWidthMm) },
                0.0, heightMm,
            )
        }
        nameList.isNotEmpty() -> {
            val inner = nameList.joinToString("") {
                "<div>${ReportPdfExporter.escapeHtml(it)}</div>"
            }
            // Footer lines take 4.2 mm each over an 8 mm base, so three names give 20.6 mm.
            PhonePdfBrand("", "<div class=\"ftr\">$inner</div>", 0.0, nameList.size * 4.2 + 8.0)
        }
        else -> PhonePdfBrand("", "", 0.0, 0.0)
    }
    // Each branch fills only its own half, so only the header's tag and height and the footer's
    // tag and height are kept.
    return PhonePdfBrand(header.headerTag, footer.footerTag, header.headerHeightMm, footer.footerHeightMm)
}
