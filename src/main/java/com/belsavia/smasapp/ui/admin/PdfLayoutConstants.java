package com.belsavia.smasapp.ui.admin;

import java.util.Set;

/// Labels for the PDF layout choice and the file names of the bundled
/// built-in header/footer layout templates.
public abstract class PdfLayoutConstants {
    /**
     * Exact file names, so a match must be spelled and cased exactly as listed.
     */
    private static final Set<String> JRMSU_BUILT_IN_LAYOUT_TEMPLATES = kotlin.collections.SetsKt.setOf(new String[]{"JRMSU-CIT.docx", "sample_docs.docx"});

    public static final String STANDARD_PDF_LAYOUT_LABEL = "Standard PDF Layout";

    public static final String STANDARD_PDF_LAYOUT_STATUS = "No custom template selected. Exports use the standard layout with your own header lines, footer lines and logos.";

    public static final String USE_STANDARD_LAYOUT_ACTION = "Use Standard Layout";

    public static final String BUILT_IN_JRMSU_LAYOUT_LABEL = "Use Northvale built-in header & footer";

    public static final String BUILT_IN_JRMSU_LAYOUT_DESCRIPTION = "Draws the bundled Northvale letterhead and footer instead of your custom text.";

    /** True when [templateName], trimmed, is one of the built-in layout templates
     * and [builtInEnabled] is set. */
    public static final boolean isBuiltInLayoutTemplate(String templateName, boolean builtInEnabled) {
        return builtInEnabled && JRMSU_BUILT_IN_LAYOUT_TEMPLATES.contains(kotlin.text.StringsKt.trim((CharSequence) templateName).toString());
    }
}
