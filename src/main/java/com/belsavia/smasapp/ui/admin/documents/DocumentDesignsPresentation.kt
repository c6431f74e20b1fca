package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignInspection
import app.dto.DocumentDesignItem
import app.dto.DocumentDesignsPayload
import app.dto.DocumentReportTypeItem
import app.dto.SharedDesignCopyRequest
import app.dto.SharedDesignItem
import java.util.Locale

/** Short month names used by [sharedDateLabel]; no date library needed. */
private val SHORT_MONTHS =
    listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

// Pure presentation/eligibility helpers for the Documents & Printing assignment surface and the
// Word-design detail sheet. Kept free of Compose and I/O so the rules are unit-testable; the
// Composables only render what these return.

const val DOCUMENTS_CONTEXT_SUBTITLE = "Documents & Printing"
const val DOCUMENTS_ROOT_SUBTITLE = "Choose the design used for your exported documents."

// Single source of the user-facing Documents & Printing strings, so wording and navigation tests
// don't repeat literals.
const val UPLOAD_DESIGN_TITLE = "Upload Document Design"
const val BROWSE_SHARED_DESIGNS = "Browse Shared Designs"
const val STANDARD_DESIGN_ID = "STANDARD"

const val MAX_DESIGN_NAME_LENGTH = 80
const val NO_CUSTOM_DESIGNS_TITLE = "No custom document designs yet."
const val NO_CUSTOM_DESIGNS_BODY =
    "Upload a Word template to use your institution's own document design."

// Report-type keys with special handling.
const val REPORT_TYPE_QUESTIONNAIRE = "QUESTIONNAIRE"
const val REPORT_TYPE_ANSWER_KEY = "ANSWER_KEY"

// Design sources.
const val SOURCE_STANDARD = "STANDARD"
const val SOURCE_INSTITUTION = "INSTITUTION"
const val SOURCE_UPLOADED = "UPLOADED"

// Visibility vocabulary.
const val VISIBILITY_PRIVATE = "PRIVATE"
const val VISIBILITY_INSTITUTION = "INSTITUTION"

// Shared-library constants. The Composables render these; the helpers below produce the card
// contents, default selection, takeover messages, and the ranged assignment payload.
const val SHARED_DESIGNS_TITLE = "Shared Designs"
const val SHARED_DESIGNS_SUBTITLE = "Browse document designs shared by educators in your institution."
const val TEMPLATE_DETAILS_TITLE = "Template Details"
const val SHARED_COPY_EXPLANATION =
    "Add to My Designs creates your own copy. Future changes to the shared design will not change your copy."

/** Neutral placeholder title for the header when the real design name isn't in scope. */
const val DESIGN_TITLE_FALLBACK = "Document design"
const val STANDARD_LAYOUT_TITLE = "Standard SMAS Layout"
const val STANDARD_DESIGN_EXPLANATION =
    "SMAS creates the document layout using the settings below."
const val STANDARD_SCOPE_NOTE = "These settings apply only to documents using Standard SMAS Layout."
const val INSTITUTION_MANAGED_NOTE = "Managed by your institution"
const val COMING_SOON = "Coming soon"
const val DETAILS_UNAVAILABLE = "Document details aren't available for this design."
const val REPLACE_KEEPS_ASSIGNMENTS = "Your report assignments will be kept."
const val WORD_ASSIGNMENT_HELP =
    "Choose which supported documents use this design. Unchecking a document returns it to " +
        "Standard SMAS Layout when you save."
const val WORD_DESIGN_EXPORT_NOTICE =
    "Word design support is available for Questionnaire and Table of Specifications exports. " +
        "Questionnaire designs also apply when Include answer key is turned on. Other document types " +
        "marked \u201cComing soon\u201d keep using their current Standard or institution design until " +
        "Word design support is added."
const val WORD_DESIGN_RENDERING_NOTICE =
    "Word design support is available for Questionnaire and Table of Specifications exports. " +
        "Questionnaire designs also apply when Include answer key is turned on. Other document types " +
        "marked \u201cComing soon\u201d keep using their current Standard or institution design until " +
        "Word design support is added."
const val MULTI_SECTION_NOTICE =
    "Multiple sections detected. Some section-specific formatting may not yet be preserved when " +
        "SMAS generates documents."
const val QUESTIONNAIRE_MANAGE_NOTE = "Also used when Include answer key is turned on."
const val QUESTIONNAIRE_UPLOAD_NOTE = "Also applies to questionnaires exported with answers."
const val QUESTIONNAIRE_OWNER_SUFFIX = " (with and without answers)"

/** The visible report types — the Answer Key row is never offered (it follows Questionnaire). */
fun visibleReportTypes(types: List<DocumentReportTypeItem>): List<DocumentReportTypeItem> =
    types.filter { it.key != REPORT_TYPE_ANSWER_KEY }

/**
 * Duplicate keys in report_types are counted once.
 */
fun visibleOwnedTypes(design: DocumentDesignItem): List<String> =
    design.report_types.filter { it != REPORT_TYPE_ANSWER_KEY }.distinct()

/**
 * Questionnaire designs also apply to answer-key documents — shown beside the Questionnaire row as
 * a note, worded for the upload surface or for Manage Design. Null for every other type.
 */
fun questionnaireNote(key: String, upload: Boolean): String? = when {
    key != REPORT_TYPE_QUESTIONNAIRE -> null
    upload -> QUESTIONNAIRE_UPLOAD_NOTE
    else -> QUESTIONNAIRE_MANAGE_NOTE
}

/**
 * When a design is granted Questionnaire and the catalogue lists an answer key, the answer key
 * joins the owned set. The result is in catalogue order and limited to catalogue keys.
 */
fun withCompanionTypes(keys: Collection<String>, catalog: List<DocumentReportTypeItem>): List<String> {
    // A caller-supplied answer key is dropped first, so it comes back only through Questionnaire.
    // It is never kept on its own.
    val set = keys.filter { it != REPORT_TYPE_ANSWER_KEY }.toMutableSet()
    if (REPORT_TYPE_QUESTIONNAIRE in set && catalog.any { it.key == REPORT_TYPE_ANSWER_KEY }) {
        set.add(REPORT_TYPE_ANSWER_KEY)
    }
    // Keys absent from the catalogue are discarded here, and the output follows catalogue order
    // rather than the input order.
    return catalog.map { item -> item.key }.filter { it in set }.distinct()
}

/**
 * True when [designId] owns Questionnaire but the answer key (listed in the catalogue) resolves to
 * a different design.
 */
fun companionOutOfSync(payload: DocumentDesignsPayload, designId: String): Boolean {
    // Without an answer key in the catalogue there is nothing to fall out of sync.
    if (payload.supported_report_types.none { it.key == REPORT_TYPE_ANSWER_KEY }) return false
    val owner = ownerOf(payload, REPORT_TYPE_QUESTIONNAIRE) ?: return false
    if (owner.id != designId) return false
    // A null answer-key owner also counts as out of sync, because null never equals designId.
    return ownerOf(payload, REPORT_TYPE_ANSWER_KEY)?.id != designId
}

/** "Used by" label for a count of owned document types. */
fun usedByLabel(count: Int): String = when {
    // Negative counts read the same as zero.
    count <= 0 -> "Not used yet"
    count == 1 -> "Used by 1 document type"
    else -> "Used by $count document types"
}

fun usedByCount(design: DocumentDesignItem): Int = visibleOwnedTypes(design).size

/** True when the catalogue has no uploaded design yet. */
fun hasNoCustomDesigns(payload: DocumentDesignsPayload): Boolean =
    payload.designs.none { it.source == "UPLOADED" }

/** Usage line for the Standard row — counts the visible report types (Answer Key excluded) that
 *  resolve to the Standard design, with singular / plural wording. */
fun standardUsageLabel(payload: DocumentDesignsPayload): String {
    // Counting goes through ownerOf, so types assigned to a missing design also count as Standard.
    val count = visibleReportTypes(payload.supported_report_types)
        .count { ownerOf(payload, it.key)?.id == STANDARD_DESIGN_ID }
    // Zero uses the plural form, "0 document types".
    return if (count == 1) "Currently used for 1 document type" else "Currently used for $count document types"
}

/** The small type label shown under each design name. */
fun designKindLabel(design: DocumentDesignItem): String = when (design.source) {
    "STANDARD" -> "Built-in"
    "INSTITUTION" -> "Institution Design"
    else -> "Word Document Design"
}

/** Status shown on an uploaded design row; other sources show none. */
fun designStatusLabel(design: DocumentDesignItem): String? =
    if (design.source == "UPLOADED") {
        // Any uploaded status other than exactly "READY" reads as needing attention.
        if (design.status == "READY") "Ready" else "Needs attention"
    } else null

fun canRename(design: DocumentDesignItem): Boolean = design.source == "UPLOADED" && design.renamable
fun canReplace(design: DocumentDesignItem): Boolean = design.source == "UPLOADED"
fun canRemove(design: DocumentDesignItem): Boolean = design.source == "UPLOADED" && design.removable

/** Stable design ordering: Standard first, Institution second, then the rest in payload order. */
fun orderedDesigns(payload: DocumentDesignsPayload): List<DocumentDesignItem> =
    payload.designs.sortedWith(compareBy { item ->
        when (item.source) {
            "STANDARD" -> 0
            "INSTITUTION" -> 1
            else -> 2
        }
    })

/** Display label for a report-type key, falling back to the raw key. */
fun reportTypeLabel(payload: DocumentDesignsPayload, key: String): String =
    payload.supported_report_types.firstOrNull { it.key == key }?.label ?: key

/** The design a report type's documents render — own assignment, or Standard. */
fun ownerOf(payload: DocumentDesignsPayload, reportType: String): DocumentDesignItem? {
    // An unassigned type resolves to Standard. The result is null only when neither the assigned
    // id nor Standard is in payload.designs.
    val ownerId = payload.assignments[reportType] ?: STANDARD_DESIGN_ID
    // An assignment pointing at a design missing from the list falls back to Standard rather than
    // returning null.
    return payload.designs.firstOrNull { it.id == ownerId }
        ?: payload.designs.firstOrNull { it.id == STANDARD_DESIGN_ID }
}

/** Owner name for the row's "Used by" label. */
fun ownerName(payload: DocumentDesignsPayload, reportType: String): String =
    ownerOf(payload, reportType)?.name ?: STANDARD_LAYOUT_TITLE

/** "Used by X" for each assignable row — Questionnaire says "(with and without answers)" since
 *  the one design covers both variants. */
fun usedByOwnerLine(payload: DocumentDesignsPayload, reportType: String): String {
    val qualifier = if (reportType == REPORT_TYPE_QUESTIONNAIRE) QUESTIONNAIRE_OWNER_SUFFIX else ""
    return "Used by: ${ownerName(payload, reportType)}$qualifier"
}

/** The report-type rows for a design's settings sheet. Every visible supported type is listed;
 *  unsupported rows read "Coming soon", rows owned elsewhere and unselected name their owner. */
fun wordDesignRows(
    payload: DocumentDesignsPayload,
    design: DocumentDesignItem,
    selected: Set<String>,
): List<WordReportRow> =
    visibleReportTypes(payload.supported_report_types).map { type ->
        val owner = ownerOf(payload, type.key)
        val detail = when {
            !type.word_design_supported -> COMING_SOON
            // The current owner is named only on rows this design neither owns nor has selected.
            // Unsupported rows show "Coming soon" instead.
            owner != null && owner.id != design.id && type.key !in selected -> "Currently: ${owner.name}"
            else -> null
        }
        // The arguments are positional: renderable is word_design_supported and checked is
        // membership in selected, even for unsupported rows.
        WordReportRow(type.key, type.label, type.word_design_supported, type.key in selected, detail,
            questionnaireNote(type.key, upload = false))
    }

/**
 * The upload surface's default assignment: Questionnaire alone, when it is visible and supports
 * Word designs.
 */
fun uploadDefaultSelection(types: List<DocumentReportTypeItem>): Set<String> =
    visibleReportTypes(types)
        .filter { it.key == REPORT_TYPE_QUESTIONNAIRE && it.word_design_supported }
        .map { it.key }.toSet()

/** True when committing [designId] for [reportType] would replace another owner (→ takeover prompt). */
fun needsTakeover(payload: DocumentDesignsPayload, reportType: String, designId: String?): Boolean =
    ownerOf(payload, reportType)?.id != designId

/** Takeover wording interpolating the three real names. */
fun takeoverMessage(reportLabel: String, currentOwnerName: String, newDesignName: String): String =
    "$reportLabel currently uses $currentOwnerName.\n\nUse $newDesignName instead?"

/**
 * Batched takeover wording: one sentence per conflict, then the single ask.
 */
fun takeoverMessage(lines: List<Pair<String, String>>, newDesignName: String): String =
    lines.joinToString("\n") { (reportLabel, owner) -> "$reportLabel currently uses $owner." } +
        "\n\nUse $newDesignName instead?"

/**
 * The assignment-edit payload for a save: the selected keys intersected with the supported set,
 * with companion types attached.
 */
fun assignmentPayload(selected: Set<String>, types: List<DocumentReportTypeItem>): List<String> {
    // Only Word-supported types can be assigned. Everything else is filtered out before and after
    // companions are attached.
    val supported = types.filter { it.word_design_supported }.map { it.key }.toSet()
    val claimed = selected.filter { it in supported }
    // This second filter drops the answer key again when the catalogue lists it without Word
    // support, even though Questionnaire pulled it in.
    return withCompanionTypes(claimed, types).filter { it in supported }
}

/** Takeovers a commit will actually trigger: rows other than the answer key that the design
 *  does not already own. */
fun visibleTakeovers(
    payload: DocumentDesignsPayload,
    keys: List<String>,
    designId: String?,
): List<String> = keys.filter { it != REPORT_TYPE_ANSWER_KEY && needsTakeover(payload, it, designId) }

/**
 * The complete set for a "Use Standard SMAS Layout" takeover, built from the payload as read: the
 * conflict moves to Standard; rows already on Standard stay; rows owned by a named design are left
 * out.
 */
fun standardTakeoverPayload(payload: DocumentDesignsPayload, reportType: String): List<String> {
    val keys = payload.supported_report_types.map { it.key }
    val claimed = buildSet {
        add(reportType)
        // Questionnaire moving to Standard carries the answer key with it.
        if (reportType == REPORT_TYPE_QUESTIONNAIRE && REPORT_TYPE_ANSWER_KEY in keys) {
            add(REPORT_TYPE_ANSWER_KEY)
        }
    }
    // This returns the full set of keys that should sit on Standard. A key with no assignment
    // counts as already on Standard and is kept, while keys assigned to any other design are
    // omitted.
    return keys.filter { key ->
        key in claimed || (payload.assignments[key] ?: STANDARD_DESIGN_ID) == STANDARD_DESIGN_ID
    }.distinct()
}

/** Natural-English join for affected-document lists ("Questionnaire and Table of Specification"). */
fun joinLabels(labels: List<String>): String = when (labels.size) {
    0 -> ""
    1 -> labels[0]
    2 -> "${labels[0]} and ${labels[1]}"
    else -> labels.dropLast(1).joinToString(", ") + ", and " + labels.last()
}

/** The removal prompt's affected-document summary, e.g. "Questionnaire and Table of Specification
 *  will return to Standard SMAS Layout." (or the unused variant). */
fun removeSummary(payload: DocumentDesignsPayload, design: DocumentDesignItem): String {
    val labels = visibleOwnedTypes(design).map { reportTypeLabel(payload, it) }
    // This covers designs whose only owned type is the hidden answer key.
    if (labels.isEmpty()) return "No document types use this design."
    return "${joinLabels(labels)} will return to Standard SMAS Layout."
}

/**
 * Validate a rename name: trimmed, internal whitespace collapsed to one space, non-blank, at most
 * 80 characters. Returns the cleaned name, or null when invalid.
 */
fun validDesignName(raw: String): String? {
    // The length is checked after collapsing. For example, "  A   B " becomes "A B", which is 3
    // characters, so a name padded past 80 can still pass.
    val collapsed = raw.trim().replace(Regex("\\s+"), " ")
    return collapsed.takeIf { it.isNotEmpty() && it.length <= MAX_DESIGN_NAME_LENGTH }
}

/** A human default name for a just-picked file: the basename, separators turned to spaces, the
 *  extension dropped, clipped to the shared cap. */
fun defaultDesignName(filename: String): String {
    // The path is cut at the last '/' only, and the part after the last '.' is dropped. A name
    // with no dot is kept whole. For example, "dir/my_quiz  v2.docx" becomes "my quiz v2". Hyphens
    // are left as they are.
    val base = filename.substringAfterLast('/').substringBeforeLast('.')
    val spaced = base.replace(Regex("[_\\s]+"), " ").trim()
    // The fallback applies when nothing but underscores or whitespace remains. The cap is applied
    // after the fallback, so the result never exceeds MAX_DESIGN_NAME_LENGTH.
    return (spaced.ifBlank { "Word Design" }).take(MAX_DESIGN_NAME_LENGTH)
}

/** True when [filename] is a supported Word-design format. Case-insensitive, so an odd-case
 *  `.DOCX` isn't rejected client-side. */
fun isWordFilename(filename: String): Boolean {
    val lower = filename.lowercase()
    return lower.endsWith(".docx") || lower.endsWith(".dotx")
}

/**
 * Truncate a picked filename for display so a long name can't overflow a card: the full name at or
 * under [maxChars], else the clipped head, an ellipsis and the intact extension (e.g.
 * `first-attendance-record…osnt.docx`). A name with no extension simply clips.
 */
fun displayFilename(filename: String, maxChars: Int = 40): String {
    if (filename.length <= maxChars) return filename
    // The "" default means a name without a dot yields no suffix, and the name is simply clipped.
    val ext = filename.substringAfterLast('.', "")
    val suffix = if (ext.isNotEmpty()) ".$ext" else ""
    // Reserves room for the ellipsis and the extension. For example, a 50-character name ending in
    // ".docx" with maxChars 40 keeps a 34-character head, then "…", then ".docx", giving 40
    // characters in all. The head never drops below 4 characters, so a very long extension can
    // push the result past maxChars.
    val headMax = (maxChars - suffix.length - 1).coerceAtLeast(4)
    // removeSuffix is a no-op when the suffix is empty, so dotless names clip from the full
    // string.
    return filename.removeSuffix(suffix).take(headMax) + "\u2026" + suffix
}


/** The design sheet's Document Details rows — label/value pairs the screen renders as a
 *  two-column grid (DetailRow.kt). Only reported fields appear. */
fun inspectionDocumentRows(inspection: DocumentDesignInspection?): List<DetailRow> =
    inspection?.let {
        listOf(
            DetailRow("Header", if (it.has_header) "Detected" else "Not found"),
            DetailRow("Footer", if (it.has_footer) "Detected" else "Not found"),
            DetailRow("Header images", it.header_image_count.toString()),
            DetailRow("Footer images", it.footer_image_count.toString()),
            DetailRow("Sections", it.section_count.toString()),
            DetailRow("Different first page", if (it.first_page_different) "Yes" else "No"),
            DetailRow("Odd/even headers", if (it.odd_even_headers) "Yes" else "No"),
        )
    }.orEmpty()

/**
 * Whole values drop the decimals and others keep one digit, for example 20.0 gives "20 mm" and
 * 25.4 gives "25.4 mm". Locale.US keeps the decimal point independent of the device locale.
 */
private fun formatMm(value: Double?): String? =
    value?.let { if (it == Math.floor(it)) "${it.toInt()} mm" else String.format(Locale.US, "%.1f mm", it) }

fun inspectionPageRows(inspection: DocumentDesignInspection?): List<DetailRow> {
    val report = inspection ?: return emptyList()
    val rows = mutableListOf<DetailRow>()
    report.paper_size?.let { rows.add(DetailRow("Paper", it)) }
    report.orientation?.lowercase()?.let {
        // The value is lowercased first, so "LANDSCAPE" and "landscape" both display as
        // "Landscape".
        rows.add(DetailRow("Orientation", it.replaceFirstChar { c -> c.titlecase(Locale.ROOT) }))
    }
    // A missing margin map or margin key simply omits that row. The labels always appear in top,
    // bottom, left, right order.
    val margins = report.margins_mm.orEmpty()
    listOf(
        "top" to "Top margin",
        "bottom" to "Bottom margin",
        "left" to "Left margin",
        "right" to "Right margin",
    ).forEach { (key, label) ->
        formatMm(margins[key])?.let { rows.add(DetailRow(label, it)) }
    }
    return rows
}

/** The server's warnings with the multi-section line replaced by the reviewed stable copy. */
fun inspectionWarnings(inspection: DocumentDesignInspection?): List<String> =
    (inspection?.warnings.orEmpty()).map {
        // The match is by prefix, so any server wording starting "Multiple sections" maps to the
        // same copy. distinct then collapses repeats into one line.
        if (it.startsWith("Multiple sections")) MULTI_SECTION_NOTICE else it
    }.distinct()

/** Wrap a trimmed server snippet in curly double quotes; null when absent or blank. */
fun quotedSnippet(snippet: String?): String? =
    snippet?.trim()?.takeIf { it.isNotEmpty() }?.let { "\u201C$it\u201D" }

// Sharing constants — the Composables render these; [designVisibility], [sharingAvailability],
// [canMakePrivate], and [visibilityRequestValue] hold the rules.
const val SHARING_SECTION_TITLE = "Sharing"
const val SHARING_OPTION_PRIVATE = "Private"
const val SHARING_OPTION_INSTITUTION = "My Institution"
const val SHARING_PRIVATE_NOTE = "Only you can use this design."
const val SHARING_INSTITUTION_NOTE =
    "Educators in your institution can find this design and add their own copy."

// Status copy shown inside the sheet when sharing cannot be chosen.
const val SHARING_NOT_SHAREABLE =
    "This design can be shared once it is a ready Word design."
const val SHARING_NO_INSTITUTION =
    "Sharing with your institution needs an institution membership. Ask your institution administrator."
const val SHARING_MEMBERSHIP_CHECKING = "Checking your institution membership\u2026"
const val SHARING_MEMBERSHIP_RETRY = "Check Again"
const val SHARING_MEMBERSHIP_ERROR =
    "Couldn't check your institution membership. SMAS will still confirm before sharing."

// Confirmation + success copy.
const val SHARE_CONFIRM_TITLE = "Share with your institution?"
const val SHARE_CONFIRM_MESSAGE =
    "Educators in your institution will be able to find this design and add their own copy. " +
        "Your report assignments don't change."
const val SHARE_CONFIRM_LABEL = "Share"
const val MAKE_PRIVATE_CONFIRM_TITLE = "Make this design private?"
const val MAKE_PRIVATE_CONFIRM_MESSAGE =
    "It will no longer appear in Shared Designs. Educators who already added a copy keep their " +
        "copy. Your report assignments don't change."
const val MAKE_PRIVATE_CONFIRM_LABEL = "Make Private"
const val SHARED_SUCCESS = "Shared with your institution."
const val MADE_PRIVATE_SUCCESS = "Made private."

/** The design's visibility as one of the two wire values; anything other than INSTITUTION reads
 *  as PRIVATE. */
fun designVisibility(design: DocumentDesignItem): String =
    if (design.visibility == VISIBILITY_INSTITUTION) VISIBILITY_INSTITUTION else VISIBILITY_PRIVATE

fun isSharedWithInstitution(design: DocumentDesignItem): Boolean =
    designVisibility(design) == VISIBILITY_INSTITUTION

/** Sharing is available only for uploaded designs the server marks shareable. A known non-member
 *  is blocked; when membership is unresolved (null) the choice stays available. */
fun sharingAvailability(design: DocumentDesignItem, isMember: Boolean?): SharingAvailability =
    when {
        // The source check comes first, so a non-uploaded design is NOT_SHAREABLE whatever the
        // shareable flag or membership says.
        design.source != "UPLOADED" || !design.shareable -> SharingAvailability.NOT_SHAREABLE
        // Only a confirmed false blocks sharing. A null (unresolved) membership keeps the choice
        // available.
        isMember == false -> SharingAvailability.NO_INSTITUTION
        else -> SharingAvailability.AVAILABLE
    }

/** The make-private action is offered only for an uploaded design that is currently shared. */
fun canMakePrivate(design: DocumentDesignItem): Boolean =
    design.source == "UPLOADED" && isSharedWithInstitution(design)

/** The status copy for the sheet, or null when the control is simply ready. */
fun sharingAvailabilityNote(availability: SharingAvailability): String? = when (availability) {
    SharingAvailability.AVAILABLE -> null
    SharingAvailability.NOT_SHAREABLE -> SHARING_NOT_SHAREABLE
    SharingAvailability.NO_INSTITUTION -> SHARING_NO_INSTITUTION
}

/** The wire value a sharing-control choice maps to. */
fun visibilityRequestValue(shareWithInstitution: Boolean): String =
    if (shareWithInstitution) VISIBILITY_INSTITUTION else VISIBILITY_PRIVATE

// ----- Shared library — pure presentation helpers ---------------------------------------------
// Kept free of Compose so the card contents, default selection, and the ranged assignment payload
// are unit-testable; the Composables only render what these return.

const val SHARED_COPY_CONFIRM_TITLE = "Add to My Designs?"
const val SHARED_COPY_CONFIRM_MESSAGE =
    "This creates your own independent copy of this design. Future changes to the shared design " +
        "won't change your copy."
const val SHARED_COPY_CONFIRM_LABEL = "Add Copy"
const val SHARED_COPY_ASSIGNMENT_HELP =
    "Optionally choose documents that should use your copy. You can change this later from Manage Design."
const val SHARED_COPY_SUCCESS = "Added to My Designs"
const val SHARED_COPY_FAILURE = "Couldn't add the design to My Designs."
const val ADD_TO_MY_DESIGNS = "Add to My Designs"
const val ALREADY_ADDED_TO_MY_DESIGNS = "\u2713 Added to My Designs"
const val SHARED_BY_YOU = "Shared by you"
const val SHARED_LIBRARY_EMPTY_MEMBER = "No designs have been shared with your institution yet."
const val SHARED_LIBRARY_EMPTY_NON_MEMBER =
    "You're not part of an institution yet, so there are no shared designs to browse."
const val SHARED_LIBRARY_LOAD_ERROR = "Couldn't load shared designs."
const val SHARED_LIBRARY_NETWORK_ERROR =
    "Couldn't load shared designs. Check your connection and try again."
const val SHARED_LIBRARY_RETRY = "Try Again"
const val SHARED_SEARCH_PLACEHOLDER = "Search shared designs"
const val SHARED_SEARCH_CLEAR = "Clear search"
const val SHARED_NO_MATCH = "No shared designs match your search."
const val SHARED_CLEAR_SEARCH_AND_FILTER = "Clear search and filter"
const val SHARED_FILTER_ALL = "All"

/** The report types a shared card shows, in catalogue order: visible, Word-design-supported
 *  types that the shared item lists. */
fun sharedCardTypes(
    item: SharedDesignItem,
    catalog: List<DocumentReportTypeItem>,
): List<DocumentReportTypeItem> {
    // The card lists only the catalogue's visible, Word-supported types, so keys unknown to the
    // catalogue are never shown.
    val reps = item.word_report_types.toSet()
    return visibleReportTypes(catalog).filter { it.word_design_supported && it.key in reps }
}

/** The card's action: the viewer's own share, an already-added copy, or the add action. */
fun sharedCardAction(item: SharedDesignItem): SharedCardAction = when {
    // Ownership wins over copied_by_me when both are set.
    item.owned_by_me -> SharedCardAction.SHARED_BY_YOU
    item.copied_by_me -> SharedCardAction.ALREADY_ADDED
    else -> SharedCardAction.ADD_TO_MY_DESIGNS
}

fun sharedCardActionLabel(item: SharedDesignItem): String = when (sharedCardAction(item)) {
    SharedCardAction.SHARED_BY_YOU -> SHARED_BY_YOU
    SharedCardAction.ADD_TO_MY_DESIGNS -> ADD_TO_MY_DESIGNS
    SharedCardAction.ALREADY_ADDED -> ALREADY_ADDED_TO_MY_DESIGNS
}

/** "Shared by you" for the viewer's own share, else "Shared by <contributor>", or null when the
 *  contributor name is absent or blank. */
fun sharedByLine(item: SharedDesignItem): String? =
    if (item.owned_by_me) {
        SHARED_BY_YOU
    } else if (!item.contributor_name.isNullOrBlank()) {
        "Shared by ${item.contributor_name.trim()}"
    } else null

/** The Version row value ("Version 3"); versions below 1 read as 1. */
fun sharedVersionLabel(item: SharedDesignItem): String = "Version ${item.version.coerceAtLeast(1)}"

/** The empty-state copy of the shared library. */
fun sharedLibraryEmptyMessage(isMember: Boolean): String = if (isMember) {
    "No designs have been shared with your institution yet."
} else {
    "You're not part of an institution yet, so there are no shared designs to browse."
}

/** The copy sheet's report-type rows — the shared design's supported types as usable rows, every
 *  other visible type "Coming soon". */
fun sharedCopyRows(
    item: SharedDesignItem,
    catalog: List<DocumentReportTypeItem>,
    selected: Set<String>,
): List<WordReportRow> {
    // A type is usable only when the shared design lists it and the catalogue supports it. Every
    // other visible row is unchecked, whatever selected holds.
    val reps = sharedCardTypes(item, catalog).map { it.key }.toSet()
    return visibleReportTypes(catalog).map { type ->
        val supported = type.key in reps
        WordReportRow(
            key = type.key,
            label = type.label,
            enabled = supported,
            checked = supported && type.key in selected,
            note = if (supported) null else COMING_SOON,
            supporting = questionnaireNote(type.key, upload = true),
        )
    }
}

/** The assignment keys for a copy request: the shared design's types the user checked, run
 *  through [assignmentPayload] (companions ride). */
fun sharedCopyPayload(
    item: SharedDesignItem,
    selected: Set<String>,
    catalog: List<DocumentReportTypeItem>,
): List<String> {
    val card = sharedCardTypes(item, catalog).map { it.key }.toSet()
    // Checked keys outside the card's types are dropped before assignmentPayload. The answer key
    // can still ride along with Questionnaire.
    return assignmentPayload(selected.filter { it in card }.toSet(), catalog)
}

/** Provenance line — "Added from Shared Designs: Template" (optional " (version N)"). Null when
 *  copied-from detail is absent or carries no name. */
fun copiedFromLine(design: DocumentDesignItem): String? {
    val origin = design.copied_from ?: return null
    // A blank name drops the whole line, not just the name.
    val name = origin.name?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    // A version of zero or less is left off, and only the name is shown.
    val version = origin.version?.takeIf { it > 0 }
    return "Added from Shared Designs: $name" + (version?.let { " (version $it)" } ?: "")
}


/** Collapse the membership read into its state: a failed read is [MembershipState.ERROR];
 *  a successful one is a member or not a member. */
fun membershipStateOf(success: Boolean, institutionMember: Boolean): MembershipState = when {
    // A failed read is ERROR whatever institutionMember says.
    !success -> MembershipState.ERROR
    institutionMember -> MembershipState.MEMBER
    else -> MembershipState.NOT_MEMBER
}

/** Project the membership state to [sharingAvailability]'s tri-state input. */
fun membershipFlag(state: MembershipState): Boolean? = when (state) {
    MembershipState.MEMBER -> true
    MembershipState.NOT_MEMBER -> false
    else -> null
}

/** The sheet's sharing section renders for uploaded designs only. */
fun showsSharingSection(design: DocumentDesignItem): Boolean = design.source == "UPLOADED"

// ----- Sharing sheet decisions -----------------------------------------------------------------


/** Whether "My Institution" is selectable: the design isn't shared yet, sharing is available, and
 *  membership is confirmed or couldn't be checked. */
fun canChooseInstitution(design: DocumentDesignItem, membership: MembershipState): Boolean =
    !isSharedWithInstitution(design) &&
        sharingAvailability(design, membershipFlag(membership)) == SharingAvailability.AVAILABLE &&
        (membership == MembershipState.MEMBER || membership == MembershipState.ERROR)

fun canChoosePrivate(design: DocumentDesignItem): Boolean =
    canMakePrivate(design)

/** The action a sharing-control choice resolves to. */
fun sharingIntent(
    design: DocumentDesignItem,
    targetVisibility: String,
    membership: MembershipState,
): SharingIntent = when {
    // Choosing the current visibility is always NONE, checked before any eligibility rule.
    targetVisibility == designVisibility(design) -> SharingIntent.NONE
    targetVisibility == VISIBILITY_INSTITUTION && canChooseInstitution(design, membership) ->
        SharingIntent.CONFIRM_SHARE
    targetVisibility == VISIBILITY_PRIVATE && canChoosePrivate(design) ->
        SharingIntent.CONFIRM_MAKE_PRIVATE
    else -> SharingIntent.NONE
}

/** The visibility a confirmation PATCHes — null for [SharingIntent.NONE] (nothing to confirm). */
fun confirmedVisibility(intent: SharingIntent): String? = when (intent) {
    SharingIntent.CONFIRM_SHARE -> VISIBILITY_INSTITUTION
    SharingIntent.CONFIRM_MAKE_PRIVATE -> VISIBILITY_PRIVATE
    SharingIntent.NONE -> null
}

/** The success copy for a confirmed change, by the resulting visibility. */
fun sharingSuccessMessage(visibility: String): String =
    if (visibility == VISIBILITY_INSTITUTION) SHARED_SUCCESS else MADE_PRIVATE_SUCCESS

/** The status line rendered next to the sharing control for a design that isn't shared yet:
 *  not-shareable, not-a-member, checking, or couldn't-check. Null when no note is needed. */
fun sharingStatusNote(design: DocumentDesignItem, membership: MembershipState): String? {
    // An already-shared design shows no note, even if it is no longer shareable or membership is
    // unknown.
    if (isSharedWithInstitution(design)) return null
    return when {
        // Unlike sharingAvailability, this reads shareable without checking the source.
        !design.shareable -> SHARING_NOT_SHAREABLE
        membership == MembershipState.NOT_MEMBER -> SHARING_NO_INSTITUTION
        // UNKNOWN reads as "checking", the same as LOADING.
        membership == MembershipState.LOADING || membership == MembershipState.UNKNOWN ->
            SHARING_MEMBERSHIP_CHECKING
        membership == MembershipState.ERROR -> SHARING_MEMBERSHIP_ERROR
        else -> null
    }
}


fun sharedLibraryStateOf(
    success: Boolean,
    items: List<SharedDesignItem>?,
    institutionMember: Boolean,
    errorMessage: String?,
): SharedLibraryState =
    if (success) {
        // A successful read with null items becomes an empty loaded list, not an error.
        SharedLibraryState.Loaded(items ?: emptyList(), institutionMember)
    } else {
        // A blank server message counts as absent, so the generic load error is shown.
        SharedLibraryState.Error(errorMessage?.takeIf { it.isNotBlank() } ?: SHARED_LIBRARY_LOAD_ERROR)
    }

/** Whether the view may kick off a (re)load: never while one is already loading. */
fun shouldStartLibraryLoad(state: SharedLibraryState): Boolean = state !is SharedLibraryState.Loading


/** Groups shared designs by trimmed institution name, in payload order. A single group renders
 *  flat (untitled); a group without a name is titled "Other institution". */
fun sharedDesignGroups(items: List<SharedDesignItem>): List<SharedDesignGroup> {
    /**
     * Blank and whitespace-only names join the null bucket. groupBy keeps first-appearance order,
     * so groups follow payload order.
     */
    val grouped = items.groupBy { it.institution_name?.trim()?.takeIf { name -> name.isNotEmpty() } }
    return when {
        // One group, or no items at all, renders flat.
        grouped.size <= 1 -> if (items.isEmpty()) emptyList() else listOf(SharedDesignGroup(null, items))
        else -> grouped.map { (name, bucket) ->
            SharedDesignGroup(name ?: "Other institution", bucket)
        }
    }
}

/** The compact pill text for a report type: TOS stays abbreviated, every other pill keeps its
 *  label verbatim. */
fun compactReportTypeLabel(type: DocumentReportTypeItem): String = when (type.key) {
    "TOS" -> "TOS"
    else -> type.label
}

/** The shared card's type line, separated by a bullet, or null when the card shows no type. */
fun sharedCardTypesLine(
    item: SharedDesignItem,
    catalog: List<DocumentReportTypeItem>,
): String? =
    sharedCardTypes(item, catalog)
        .joinToString(" • ") { compactReportTypeLabel(it) }
        .takeIf { it.isNotEmpty() }

/** "Shared Jul 3, 2026" from the leading ISO-8601 date of `shared_at`, or null when the field is
 *  absent/unparseable. Pure string parsing — no date library. */
fun sharedDateLabel(item: SharedDesignItem): String? {
    // The regex is anchored to the start, so only a leading yyyy-MM-dd is read and any time part
    // is ignored.
    val match = Regex("^(\\d{4})-(\\d{2})-(\\d{2})").find(item.shared_at.orEmpty()) ?: return null
    val (year, month, day) = match.destructured
    // toInt drops leading zeros, so "07" becomes index 6 ("Jul") and day "03" renders as 3.
    val monthIndex = month.toInt() - 1
    val dayOfMonth = day.toInt()
    // The month must be 01 to 12 and the day 1 to 31. Otherwise the label is omitted rather than
    // shown wrong.
    if (monthIndex !in SHORT_MONTHS.indices || dayOfMonth !in 1..31) return null
    return "Shared ${SHORT_MONTHS[monthIndex]} $dayOfMonth, $year"
}

/** The shared card's provenance line, e.g. "Version 1 • Shared Jul 3, 2026". A missing date
 *  drops out of the chain. */
fun sharedVersionDateLine(item: SharedDesignItem): String =
    listOfNotNull(sharedVersionLabel(item), sharedDateLabel(item)).joinToString(" • ")

/** The share id a copy POST targets — only for entries offering "Add to My Designs". Null when
 *  the entry carries no id or isn't copyable. */
fun sharedCopyTarget(item: SharedDesignItem): String? =
    item.shared_id.trim()
        .takeIf { it.isNotEmpty() && sharedCardAction(item) == SharedCardAction.ADD_TO_MY_DESIGNS }

/** Whether the shared-card copy action can start for [item]: not busy and a copy target exists. */
fun canStartSharedCopy(item: SharedDesignItem, isBusy: Boolean): Boolean =
    !isBusy && sharedCopyTarget(item) != null

/** The request body for a copy: an explicit empty assignment list. */
fun sharedCopyRequestBody(): SharedDesignCopyRequest = SharedDesignCopyRequest(report_types = emptyList())

/** The scope chips to show: filters without a report type always; typed filters when the
 *  catalogue is empty or lists their type as visible and supported. */
fun sharedTypeFilterOptions(catalog: List<DocumentReportTypeItem>): List<Pair<SharedTypeFilter, String>> {
    val supported = visibleReportTypes(catalog).filter { it.word_design_supported }.map { it.key }.toSet()
    // Chips follow the enum declaration order of SharedTypeFilter.
    return SharedTypeFilter.values().mapNotNull { filter ->
        val key = filter.reportType
        when {
            key == null -> filter to filter.chipLabel
            // With no catalogue loaded yet, every typed chip is shown rather than none.
            catalog.isEmpty() -> filter to filter.chipLabel
            key in supported -> filter to filter.chipLabel
            else -> null
        }
    }
}

// ----- Documents & Printing destinations -----



const val DOCUMENTS_ROUTE_SHARED = "shared"
const val DOCUMENTS_ROUTE_UPLOAD = "upload"
const val DOCUMENTS_ROUTE_STANDARD = "standard"
const val DOCUMENTS_ROUTE_ROOT = "root"
const val DOCUMENTS_ROUTE_DESIGN = "design:"
const val DOCUMENTS_ROUTE_DETAILS = "details:"

/** Reads the design ID from the two design-specific route families. Returns null for the root
 * route, every generic shared/standard/upload route, and an empty ID. */
fun documentsRouteDesignId(route: String): String? {
    // DETAILS is tested first. Both prefixes are distinct strings, so the order only matters if
    // one ever prefixes the other.
    val id = when {
        route.startsWith(DOCUMENTS_ROUTE_DETAILS) -> route.removePrefix(DOCUMENTS_ROUTE_DETAILS)
        route.startsWith(DOCUMENTS_ROUTE_DESIGN) -> route.removePrefix(DOCUMENTS_ROUTE_DESIGN)
        else -> null
    }
    // A bare "design:" or "details:" yields an empty id, and that is reported as null.
    return id.takeIf { !it.isNullOrEmpty() }
}

/** Resolves the title/subtitle for a route. Design-specific routes use [design] only when its id
 * matches the route, otherwise neutral fallbacks. Null for the root and unknown routes. */
fun documentsDestinationHeader(
    route: String,
    design: DocumentsRouteDesign? = null,
): DocumentsDestinationHeader? {
    // A design whose id differs from the route's id is ignored, so a stale design never titles
    // another route.
    val resolved = design?.takeIf { it.id == documentsRouteDesignId(route) }
    return when {
        route == DOCUMENTS_ROUTE_SHARED -> DocumentsDestinationHeader(
            SHARED_DESIGNS_TITLE,
            SHARED_DESIGNS_SUBTITLE,
        )
        route == DOCUMENTS_ROUTE_STANDARD -> DocumentsDestinationHeader(
            STANDARD_LAYOUT_TITLE,
            STANDARD_DESIGN_EXPLANATION,
        )
        route == DOCUMENTS_ROUTE_UPLOAD -> DocumentsDestinationHeader(
            UPLOAD_DESIGN_TITLE,
            NO_CUSTOM_DESIGNS_BODY,
        )
        // On the details route, the design name goes in the subtitle. The title stays fixed.
        route.startsWith(DOCUMENTS_ROUTE_DETAILS) -> DocumentsDestinationHeader(
            TEMPLATE_DETAILS_TITLE,
            resolved?.name ?: DOCUMENTS_CONTEXT_SUBTITLE,
        )
        route.startsWith(DOCUMENTS_ROUTE_DESIGN) -> DocumentsDestinationHeader(
            resolved?.name ?: DESIGN_TITLE_FALLBACK,
            resolved?.kindLabel ?: DOCUMENTS_CONTEXT_SUBTITLE,
        )
        else -> null
    }
}

/** Documents-tab back target: Root is the tab's top; details return to their design route;
 * everything else returns to Root. */
fun documentsBackTarget(route: String): String? = when {
    // Null marks the tab's top, where there is no in-tab back target.
    route == DOCUMENTS_ROUTE_ROOT -> null
    // For example, "details:abc" backs out to "design:abc".
    route.startsWith(DOCUMENTS_ROUTE_DETAILS) ->
        DOCUMENTS_ROUTE_DESIGN + route.removePrefix(DOCUMENTS_ROUTE_DETAILS)
    else -> DOCUMENTS_ROUTE_ROOT
}

// ----- Search / scope filtering ----------------------------------------------------------------

/** Lowercase + collapse whitespace so accidental spacing never hides a match. */
fun normalizeSharedQuery(raw: String): String =
    raw.trim().replace(Regex("\\s+"), " ").lowercase()

/** A shared row matches when its name, contributor name, or institution name contains the query. */
fun sharedItemMatchesQuery(item: SharedDesignItem, normalizedQuery: String): Boolean {
    // An empty normalized query matches everything.
    if (normalizedQuery.isEmpty()) return true
    val haystack = listOf(item.name, item.contributor_name, item.institution_name)
    // Whitespace in the fields is collapsed the same way as in the query, so "My  Quiz" matches
    // "my quiz". Null fields never match.
    return haystack.any { it?.replace(Regex("\\s+"), " ")?.lowercase()?.contains(normalizedQuery) == true }
}

/** A row matches a scope when it contains the report type as a shared card renders it. With an
 *  empty catalogue, fall back to the raw report-type list. */
fun sharedItemMatchesFilter(
    item: SharedDesignItem,
    filter: SharedTypeFilter,
    catalog: List<DocumentReportTypeItem>,
): Boolean {
    val key = filter.reportType ?: return true
    // Without a catalogue, the raw key list is checked, so unsupported or hidden types can also
    // match.
    return if (catalog.isEmpty()) item.word_report_types.contains(key)
    else sharedCardTypes(item, catalog).any { it.key == key }
}

/** The visible slice of the loaded items: search/scope is a client-side view, never a server
 *  round trip. */
fun visibleSharedItems(
    items: List<SharedDesignItem>,
    rawQuery: String,
    filter: SharedTypeFilter,
    catalog: List<DocumentReportTypeItem>,
): List<SharedDesignItem> {
    // The query is normalized once here instead of per item.
    val query = normalizeSharedQuery(rawQuery)
    return items.filter { sharedItemMatchesQuery(it, query) && sharedItemMatchesFilter(it, filter, catalog) }
}

/** Whether any search/scope constraint is narrowing the visible slice. */
fun sharedSearchOrFilterActive(rawQuery: String, filter: SharedTypeFilter): Boolean =
    normalizeSharedQuery(rawQuery).isNotEmpty() || filter != SharedTypeFilter.ALL
