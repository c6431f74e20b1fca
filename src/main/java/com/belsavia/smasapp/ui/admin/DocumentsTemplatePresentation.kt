/*
 * Labels and rules for the document template setting. A selection is trimmed before it is shown,
 * saved or looked up, and a blank one displays as the standard layout label. The built-in
 * letterhead toggle is saved as true only when it is on and the trimmed template is one of the two
 * names in JRMSU_BUILT_IN_LAYOUT_TEMPLATES.
 */
package com.belsavia.smasapp.ui.admin

internal const val STANDARD_PDF_LAYOUT_LABEL = "Standard PDF Layout"
internal const val BUILT_IN_JRMSU_LAYOUT_LABEL = "Use JRMSU-CIT built-in header & footer"
internal const val BUILT_IN_JRMSU_LAYOUT_DESCRIPTION =
    "Draws the bundled JRMSU-CIT letterhead and footer instead of your custom text."
internal const val USE_STANDARD_LAYOUT_ACTION = "Use Standard Layout"
internal const val STANDARD_PDF_LAYOUT_STATUS =
    "No custom template selected. Exports use the standard layout with your own header lines, footer lines and logos."

internal val JRMSU_BUILT_IN_LAYOUT_TEMPLATES = setOf("JRMSU-CIT.docx", "sample_docs.docx")

internal fun documentsActiveTemplateLabel(selectedTemplate: String): String {
    return selectedTemplate.trim().ifBlank { STANDARD_PDF_LAYOUT_LABEL }
}

internal fun documentsTemplateSelectionToSave(selectedTemplate: String): String {
    return selectedTemplate.trim()
}

internal fun documentsSupportsBuiltInLayout(selectedTemplate: String): Boolean {
    return selectedTemplate.trim() in JRMSU_BUILT_IN_LAYOUT_TEMPLATES
}

/**
 * With the toggle on, "sample_docs.docx " still gives true after trimming, but any other template
 * gives false.
 */
internal fun documentsUseBuiltInLayoutToSave(
    toggle: Boolean,
    selectedTemplate: String,
): Boolean = toggle && documentsSupportsBuiltInLayout(selectedTemplate)
