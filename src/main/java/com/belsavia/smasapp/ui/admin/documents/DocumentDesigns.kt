/*
 * Holds the route strings, display labels and pure helper functions behind the Documents &
 * Printing settings screens, and keeps no mutable state. Routes are plain strings. The fixed ones
 * are "root", "upload", "standard" and "shared", and two prefixed forms carry a design id:
 * "details:<id>" and "design:<id>". parentRoute and designIdFromRoute parse these. The sharing
 * helpers form a chain: the private shareEligibility feeds canShareToInstitution, which
 * pendingConfirmationFor uses together with visibility, and visibilityForIntent turns the chosen
 * confirmation back into a target visibility string. The report-type helpers strip the ANSWER_KEY
 * pseudo-row from catalogs and selections so it is only ever derived from Questionnaire.
 */
package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignInspection
import app.dto.DocumentDesignItem
import app.dto.DocumentDesignsPayload
import app.dto.DocumentReportTypeItem
import app.dto.SharedDesignItem
import java.util.Locale

/**
 * Labels, routes and presentation helpers for the Documents & Printing settings.
 */

object DocumentDesigns {

    // --- client-side documents-settings child routes --------------------------------------------------

    /** Documents & Printing root route. */
    internal const val DOCUMENTS_ROUTE_ROOT = "root"

    internal const val DOCUMENTS_ROUTE_UPLOAD = "upload"

    internal const val DOCUMENTS_ROUTE_STANDARD = "standard"

    /** Sentinel [DocumentDesignItem.id] for the built-in Standard layout pseudo-design. */
    internal val STANDARD_DESIGN_ID = "STANDARD"

    /** Source identifiers of a design. */
    internal const val SOURCE_STANDARD = "STANDARD"

    internal const val SOURCE_INSTITUTION = "INSTITUTION"

    /**
     * Only designs with this source get a readiness label or can pass share eligibility;
     * sourceLabel also falls through to its Word label for them.
     */
    internal const val SOURCE_UPLOADED = "UPLOADED"

    /**
     * Like upload and standard, this route has no branch of its own in parentRoute, so it falls
     * through to root.
     */
    internal const val DOCUMENTS_ROUTE_SHARED = "shared"

    /** Dedicated Documents & Printing design-detail route: "details:$id". */
    internal const val DOCUMENTS_ROUTE_DETAILS = "details:"

    /** Design route prefix: "design:$id". */
    internal const val DOCUMENTS_ROUTE_DESIGN = "design:"

    // --- Display labels ---------------------------------------------------------------------------------

    internal const val DOCUMENTS_ROOT_SUBTITLE = "Choose the design used for your exported documents."

    internal const val DOCUMENTS_CONTEXT_SUBTITLE = "Documents & Printing"

    internal const val STANDARD_DESIGN_EXPLANATION = "SMAS creates the document layout using the settings below."

    internal const val STANDARD_LAYOUT_TITLE = "Standard SMAS Layout"

    internal const val STANDARD_SCOPE_NOTE = "These settings apply only to documents using Standard SMAS Layout."

    internal const val TEMPLATE_DETAILS_TITLE = "Template Details"

    internal const val UPLOAD_DESIGN_TITLE = "Upload Document Design"

    internal const val DESIGN_TITLE_FALLBACK = "Document design"

    internal const val SHARED_DESIGNS_TITLE = "Shared Designs"

    internal const val SHARED_DESIGNS_SUBTITLE =
        "Browse document designs shared by educators in your institution."

    internal const val BROWSE_SHARED_DESIGNS = "Browse Shared Designs"

    internal const val SHARED_FILTER_ALL = "All"

    internal const val COMING_SOON = "Coming soon"

    /**
     * wordDesignNotice appends this sentence only when at least one visible catalog type lacks
     * Word support.
     */
    private const val COMING_SOON_SENTENCE =
        "Other document types marked “Coming soon” keep using their current Standard or institution design until Word design support is added."

    internal const val QUESTIONNAIRE_UPLOAD_NOTE =
        "Also applies to questionnaires exported with answers."

    internal const val QUESTIONNAIRE_MANAGE_NOTE = "Also used when Include answer key is turned on."

    /** Default Word-design coverage notice. */
    internal const val WORD_DESIGN_RENDERING_NOTICE =
        "Word design support is available for Questionnaire and Table of Specifications exports. " +
            "Questionnaire designs also apply when Include answer key is turned on. " +
            "Other document types marked “Coming soon” keep using their current Standard or institution design until Word design support is added."

    internal const val WORD_DESIGN_EXPORT_NOTICE =
        "Word design support is available for Questionnaire and Table of Specifications exports. " +
            "Questionnaire designs also apply when Include answer key is turned on. " +
            "Other document types marked “Coming soon” keep using their current Standard or institution design until Word design support is added."

    /**
     * normalizeNotes substitutes this text for any inspection warning starting with "Multiple
     * sections".
     */
    internal const val MULTI_SECTION_NOTICE =
        "Multiple sections detected. Some section-specific formatting may not yet be preserved when SMAS generates documents."

    internal const val INSTITUTION_MANAGED_NOTE = "Managed by your institution"

    internal const val DETAILS_UNAVAILABLE = "Document details aren't available for this design."

    internal const val ADD_TO_MY_DESIGNS = "Add to My Designs"

    internal const val ALREADY_ADDED_TO_MY_DESIGNS = "✓ Added to My Designs"

    internal const val SHARED_COPY_EXPLANATION =
        "Add to My Designs creates your own copy. Future changes to the shared design will not change your copy."

    internal const val NO_CUSTOM_DESIGNS_TITLE = "No custom document designs yet."

    internal const val NO_CUSTOM_DESIGNS_BODY =
        "Upload a Word template to use your institution's own document design."

    internal const val WORD_ASSIGNMENT_HELP =
        "Choose which supported documents use this design. Unchecking a document returns it to Standard SMAS Layout when you save."

    /** Answer key is a property of the Questionnaire report type — never its own selectable row. */
    internal const val REPORT_TYPE_ANSWER_KEY = "ANSWER_KEY"
    /**
     * A selected Questionnaire pulls in ANSWER_KEY in assignableReportTypes and is the only key
     * that gets a note from questionnaireNote.
     */
    internal const val REPORT_TYPE_QUESTIONNAIRE = "QUESTIONNAIRE"
    internal const val QUESTIONNAIRE_OWNER_SUFFIX = " (with and without answers)"

    /**
     * Filtering first and then calling distinct keeps first-occurrence order, so ["QUESTIONNAIRE",
     * "ANSWER_KEY", "QUESTIONNAIRE"] becomes ["QUESTIONNAIRE"].
     */
    internal fun reportTypesWithoutAnswerKey(design: DocumentDesignItem): List<String> =
        design.report_types.filterNot { it == REPORT_TYPE_ANSWER_KEY }.distinct()

    /** Catalog view with the derived answer-key pseudo-row stripped. */
    internal fun typesWithoutAnswerKey(types: List<DocumentReportTypeItem>): List<DocumentReportTypeItem> =
        types.filterNot { it.key == REPORT_TYPE_ANSWER_KEY }

    /**
     * Builds the coverage notice from the catalog rather than from fixed text, so it names exactly
     * the supported types.
     */
    internal fun wordDesignNotice(types: List<DocumentReportTypeItem>): String {
        val visibleTypes = typesWithoutAnswerKey(types)
        val supported = visibleTypes.filter { it.word_design_supported }
        // An empty catalog, or one with no Word-supported types, falls back to the fixed notice.
        // This guard also means names is never empty below.
        if (supported.isEmpty()) return WORD_DESIGN_RENDERING_NOTICE
        val supportedNames = supported.map { it.label }
        // One name is used as is. Two names give "A and B". Three names, e.g. Questionnaire, Table
        // of Specifications and Rubric, give "Questionnaire, Table of Specifications and Rubric",
        // with no serial comma.
        val joined = supportedNames.let { names ->
            if (names.size == 1) {
                names.first()
            } else {
                "${names.dropLast(1).joinToString(", ")} and ${names.last()}"
            }
        }
        val lines = mutableListOf("Word design support is available for $joined exports.")
        // The answer-key sentence appears only when Questionnaire itself is among the supported
        // types.
        if (supported.any { it.key == REPORT_TYPE_QUESTIONNAIRE }) {
            lines += "Questionnaire designs also apply when Include answer key is turned on."
        }
        // visibleTypes already excludes ANSWER_KEY, so an unsupported answer-key row alone never
        // adds the coming-soon sentence.
        if (visibleTypes.any { !it.word_design_supported }) {
            lines += COMING_SOON_SENTENCE
        }
        return lines.joinToString(" ")
    }

    /**
     * Selected keys that are Word-supported, in catalog order. A selected Questionnaire also
     * brings its answer key along when the catalog has one.
     */
    internal fun assignableReportTypes(
        selected: Set<String>,
        types: List<DocumentReportTypeItem>,
    ): List<String> {
        // Built from the full catalog, so an ANSWER_KEY row counts here only if it is itself
        // Word-supported.
        val supportedKeys = types.filter { it.word_design_supported }.map { it.key }.toSet()
        // Any ANSWER_KEY the caller selected is dropped here, so it can appear only when derived
        // from Questionnaire below.
        val chosen = selected.filter { it in supportedKeys }
            .filterNot { it == REPORT_TYPE_ANSWER_KEY }
            .toMutableSet()
        // The answer key is added only when the catalog lists it; the final filter still removes
        // it if that row is not Word-supported.
        if (REPORT_TYPE_QUESTIONNAIRE in chosen && types.any { it.key == REPORT_TYPE_ANSWER_KEY }) {
            chosen += REPORT_TYPE_ANSWER_KEY
        }
        // Re-reads the catalog in order, so the result follows catalog order rather than set
        // order. distinct guards against duplicate catalog keys. Example: selected {TOS,
        // QUESTIONNAIRE, OTHER} against catalog [QUESTIONNAIRE, ANSWER_KEY, TOS], all supported
        // except OTHER, gives [QUESTIONNAIRE, ANSWER_KEY, TOS].
        return types.map { it.key }.filter { it in chosen }.distinct().filter { it in supportedKeys }
    }

    /**
     * Returns null for every key except Questionnaire. For Questionnaire, detailListing chooses
     * the upload wording and otherwise the manage wording.
     */
    internal fun questionnaireNote(key: String, detailListing: Boolean): String? = when {
        key != REPORT_TYPE_QUESTIONNAIRE -> null
        detailListing -> QUESTIONNAIRE_UPLOAD_NOTE
        else -> QUESTIONNAIRE_MANAGE_NOTE
    }

    /** Paired curly quotes around a trimmed, non-empty display name. */
    internal fun curlyQuote(name: String?): String? =
        name?.trim()?.takeIf { it.isNotEmpty() }?.let { "“$it”" }

    // --- Shared Document Designs picker/library/copy labels ----------------------------------------

    internal const val SHARING_SECTION_TITLE = "Sharing"

    internal const val SHARING_OPTION_PRIVATE = "Private"

    internal const val SHARING_OPTION_INSTITUTION = "My Institution"

    internal const val SHARING_PRIVATE_NOTE = "Only you can use this design."

    internal const val SHARING_INSTITUTION_NOTE =
        "Educators in your institution can find this design and add their own copy."

    internal const val SHARING_NO_INSTITUTION =
        "Sharing with your institution needs an institution membership. Ask your institution administrator."

    internal const val SHARING_MEMBERSHIP_CHECKING = "Checking your institution membership…"

    internal const val SHARING_MEMBERSHIP_ERROR =
        "Couldn't check your institution membership. SMAS will still confirm before sharing."

    internal const val SHARING_MEMBERSHIP_RETRY = "Check Again"

    internal const val SHARING_NOT_SHAREABLE =
        "This design can be shared once it is a ready Word design."

    internal const val SHARE_CONFIRM_TITLE = "Share with your institution?"

    internal const val SHARE_CONFIRM_MESSAGE =
        "Educators in your institution will be able to find this design and add their own copy. " +
            "Your report assignments don't change."

    internal const val SHARE_CONFIRM_LABEL = "Share"

    internal const val SHARED_SUCCESS = "Shared with your institution."

    internal const val MAKE_PRIVATE_CONFIRM_TITLE = "Make this design private?"

    internal const val MAKE_PRIVATE_CONFIRM_MESSAGE =
        "It will no longer appear in Shared Designs. Educators who already added a copy keep their " +
            "copy. Your report assignments don't change."

    internal const val MAKE_PRIVATE_CONFIRM_LABEL = "Make Private"

    internal const val REPLACE_KEEPS_ASSIGNMENTS = "Your report assignments will be kept."

    internal const val MADE_PRIVATE_SUCCESS = "Made private."

    internal const val SHARED_BY_YOU = "Shared by you"

    internal const val SHARED_COPY_CONFIRM_TITLE = "Add to My Designs?"

    internal const val SHARED_COPY_CONFIRM_MESSAGE =
        "This creates your own independent copy of this design. Future changes to the shared design won't change your copy."

    internal const val SHARED_COPY_CONFIRM_LABEL = "Add Copy"

    internal const val SHARED_COPY_ASSIGNMENT_HELP =
        "Optionally choose documents that should use your copy. You can change this later from Manage Design."

    internal const val SHARED_COPY_SUCCESS = "Added to My Designs"

    internal const val SHARED_COPY_FAILURE = "Couldn't add the design to My Designs."

    internal const val SHARED_LIBRARY_EMPTY_MEMBER =
        "No designs have been shared with your institution yet."

    internal const val SHARED_LIBRARY_EMPTY_NON_MEMBER =
        "You're not part of an institution yet, so there are no shared designs to browse."

    internal const val SHARED_NO_MATCH = "No shared designs match your search."

    internal const val SHARED_CLEAR_SEARCH_AND_FILTER = "Clear search and filter"

    internal const val SHARED_LIBRARY_LOAD_ERROR = "Couldn't load shared designs."

    internal const val SHARED_LIBRARY_NETWORK_ERROR =
        "Couldn't load shared designs. Check your connection and try again."

    internal const val SHARED_LIBRARY_RETRY = "Try Again"

    internal const val SHARED_SEARCH_PLACEHOLDER = "Search shared designs"

    internal const val SHARED_SEARCH_CLEAR = "Clear search"

    /**
     * visibility() treats any stored value other than INSTITUTION, including unknown ones, as this
     * value.
     */
    internal const val VISIBILITY_PRIVATE = "PRIVATE"
    internal const val VISIBILITY_INSTITUTION = "INSTITUTION"

    /**
     * Creator-side sharing eligibility: a private, shareable uploaded design, offered when the
     * membership is confirmed or could not be checked.
     */
    internal fun canShareToInstitution(
        design: DocumentDesignItem,
        membership: MembershipState,
    ): Boolean = shareEligibility(design, membership) == ShareEligibility.AVAILABLE &&
        (membership == MembershipState.MEMBER || membership == MembershipState.ERROR)

    /**
     * Checks run in order: institution-visible designs and non-uploaded designs are rejected
     * before the shareable flag is read. Membership matters only for shareable uploaded designs.
     */
    private fun shareEligibility(
        design: DocumentDesignItem,
        membership: MembershipState,
    ): ShareEligibility {
        return when {
            // A design already visible to the institution is reported as not shareable, which is
            // what limits sharing to private designs.
            isInstitutionDesign(design) -> ShareEligibility.NOT_SHAREABLE
            design.source != SOURCE_UPLOADED -> ShareEligibility.NOT_SHAREABLE
            // NOT_MEMBER yields NO_INSTITUTION, and every other membership state yields AVAILABLE.
            // canShareToInstitution then narrows this to MEMBER or ERROR.
            design.shareable -> {
                when (membership) {
                    MembershipState.NOT_MEMBER -> ShareEligibility.NO_INSTITUTION
                    else -> ShareEligibility.AVAILABLE
                }
            }
            else -> ShareEligibility.NOT_SHAREABLE
        }
    }

    /** The pending visibility action a [PendingConfirmation] intent maps to, else null. */
    internal fun visibilityForIntent(intent: PendingConfirmation): String? =
        when (intent) {
            PendingConfirmation.CONFIRM_SHARE -> VISIBILITY_INSTITUTION
            PendingConfirmation.CONFIRM_MAKE_PRIVATE -> VISIBILITY_PRIVATE
            PendingConfirmation.NONE -> null
        }

    /** The confirmation needed before switching a design to the requested visibility. */
    internal fun pendingConfirmationFor(
        design: DocumentDesignItem,
        requested: String,
        membership: MembershipState,
    ): PendingConfirmation = when {
        // Requesting the visibility the design already has needs no confirmation; visibility()
        // maps unknown stored values to PRIVATE before this comparison.
        requested == visibility(design) -> PendingConfirmation.NONE
        requested == VISIBILITY_INSTITUTION && canShareToInstitution(design, membership) ->
            PendingConfirmation.CONFIRM_SHARE
        // Only uploaded designs that are currently institution-visible can ask to go private.
        // Every other request, including sharing while not a member, also ends as NONE, so NONE
        // alone does not tell "no change" from "not allowed".
        requested == VISIBILITY_PRIVATE && design.source == SOURCE_UPLOADED && isInstitutionDesign(design) ->
            PendingConfirmation.CONFIRM_MAKE_PRIVATE
        else -> PendingConfirmation.NONE
    }

    /** Derived copy status — "created by you" outranks "already copied". */
    internal fun copyStatus(item: SharedDesignItem): DesignShareState = when {
        // owned_by_me is checked first, so an item that is both owned and copied shows
        // SHARED_BY_YOU.
        item.owned_by_me -> DesignShareState.SHARED_BY_YOU
        item.copied_by_me -> DesignShareState.ALREADY_ADDED
        else -> DesignShareState.ADD_TO_MY_DESIGNS
    }

    /**
     * The when is exhaustive over DesignShareState, so adding a state forces a label here.
     */
    internal fun copyStatusLabel(item: SharedDesignItem): String = when (copyStatus(item)) {
        DesignShareState.SHARED_BY_YOU -> SHARED_BY_YOU
        DesignShareState.ADD_TO_MY_DESIGNS -> ADD_TO_MY_DESIGNS
        DesignShareState.ALREADY_ADDED -> ALREADY_ADDED_TO_MY_DESIGNS
    }

    /**
     * Results follow catalog order, leave out the answer-key row, and keep only Word-supported
     * types that the shared item lists in word_report_types.
     */
    internal fun addedCatalogTypes(
        item: SharedDesignItem,
        catalog: List<DocumentReportTypeItem>,
    ): List<DocumentReportTypeItem> {
        val keys = item.word_report_types.toSet()
        return typesWithoutAnswerKey(catalog).filter { it.word_design_supported && it.key in keys }
    }

    /** Optional note, shown only while the design can still be added to My Designs. */
    internal fun copyNote(item: SharedDesignItem): String? {
        // Returns the trimmed shared_id only when it is non-blank and the item can still be added;
        // owned or already-copied items get null.
        val trimmed = item.shared_id.trim()
        return if (trimmed.isNotEmpty() && copyStatus(item) == DesignShareState.ADD_TO_MY_DESIGNS) {
            trimmed
        } else {
            null
        }
    }

    /** "Version N", followed by the shared date when the timestamp starts with a valid date. */
    internal fun versionLabel(item: SharedDesignItem): String {
        // Versions of 0 or below display as "Version 1".
        val version = "Version ${item.version.coerceAtLeast(1)}"
        // The regex is anchored at the start, so only a leading yyyy-MM-dd prefix is read and any
        // time part after it is ignored. A null shared_at becomes "" and never matches.
        val shared = Regex("""^(\d{4})-(\d{2})-(\d{2})""").find(item.shared_at ?: "")?.let { m ->
            val (year, month, day) = m.destructured
            // Month 00 gives index -1, and month 13 or higher falls past the list, so either
            // leaves only the version text.
            val index = month.toInt() - 1
            if (index !in SHORT_MONTHS.indices) return@let null
            val dayNumber = day.toInt()
            // The day is checked against 1..31 only, not against the length of the month. toInt
            // drops any leading zero from the displayed day.
            if (dayNumber !in 1..31) return@let null
            "Shared ${SHORT_MONTHS[index]} $dayNumber, $year"
        }
        // listOfNotNull drops the date when it is absent, so the result is either "Version N" or
        // "Version N • Shared Mon D, YYYY".
        return listOfNotNull(version, shared).joinToString(" • ")
    }

    /**
     * Indexed by month number minus one in versionLabel.
     */
    private val SHORT_MONTHS = listOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec",
    )

    /** Lowercased trimmed whitespace-collapsed search text. */
    internal fun normalizeSearchText(raw: String): String =
        raw.trim().replace(Regex("\\s+"), " ").lowercase(Locale.ROOT)

    /**
     * The design a document currently resolves to from an assignments snapshot ("STANDARD" default),
     * falling back to the Standard design when the assigned one is missing.
     */
    internal fun resolveDesignFor(
        payload: DocumentDesignsPayload,
        reportType: String,
    ): DocumentDesignItem? {
        // A report type with no entry in assignments resolves to the Standard pseudo-design.
        val assignedId = payload.assignments[reportType] ?: STANDARD_DESIGN_ID
        // An assigned id that is missing from designs falls back to Standard. The result is null
        // only when designs has no STANDARD entry either.
        return payload.designs.firstOrNull { it.id == assignedId }
            ?: payload.designs.firstOrNull { it.id == STANDARD_DESIGN_ID }
    }

    /**
     * Uses the Standard layout title whenever resolution yields null.
     */
    internal fun designNameFor(payload: DocumentDesignsPayload, reportType: String): String =
        resolveDesignFor(payload, reportType)?.name ?: STANDARD_LAYOUT_TITLE

    /** Catalog label for a report type key, or the key itself when it isn't in the catalog. */
    internal fun reportTypeLabel(payload: DocumentDesignsPayload, key: String): String =
        payload.supported_report_types.firstOrNull { it.key == key }?.label ?: key

    /** User-facing label for a design's source. */
    internal fun sourceLabel(design: DocumentDesignItem): String = when (design.source) {
        // Any source other than STANDARD or INSTITUTION, UPLOADED or unknown, gets the Word label.
        SOURCE_STANDARD -> "Built-in"
        SOURCE_INSTITUTION -> "Institution Design"
        else -> "Word Document Design"
    }

    /**
     * Only uploaded designs get a readiness label, and only the exact status "READY" counts as
     * ready.
     */
    internal fun readinessLabel(design: DocumentDesignItem): String? =
        if (design.source == SOURCE_UPLOADED) {
            if (design.status == "READY") "Ready" else "Needs attention"
        } else {
            null
        }

    internal fun visibility(design: DocumentDesignItem): String =
        if (design.visibility == VISIBILITY_INSTITUTION) VISIBILITY_INSTITUTION else VISIBILITY_PRIVATE

    internal fun isInstitutionDesign(design: DocumentDesignItem): Boolean =
        visibility(design) == VISIBILITY_INSTITUTION

    /**
     * Names up to 40 characters are kept whole. A 50-character "….docx" name gets ext ".docx"
     * (length 5) and keep 34, giving 34 + 1 + 5 = 40 characters. A name without a dot keeps 39
     * characters plus the ellipsis.
     */
    internal fun abbreviateFilename(filename: String): String =
        if (filename.length <= 40) filename else {
            val dot = filename.substringAfterLast('.', "")
            val ext = if (dot.isEmpty()) "" else ".$dot"
            // The coerceAtLeast(4) floor below means names with an extension longer than 34
            // characters come out longer than 40 characters.
            val keep = 39 - ext.length
            filename.removeSuffix(ext).take(keep.coerceAtLeast(4)) + "…" + ext
        }

    /** The parent route in this module's documents-settings tree (root has no parent). */
    internal fun parentRoute(route: String): String? = when {
        // details:<id> maps back to design:<id> with the same id. design routes, upload, standard,
        // shared and unrecognized routes all map to root.
        route == DOCUMENTS_ROUTE_ROOT -> null
        route.startsWith(DOCUMENTS_ROUTE_DETAILS) ->
            DOCUMENTS_ROUTE_DESIGN + route.substringAfter(DOCUMENTS_ROUTE_DETAILS)
        else -> DOCUMENTS_ROUTE_ROOT
    }

    /** The design id carried by a details/design route, or null. */
    internal fun designIdFromRoute(route: String): String? = when {
        // The details prefix is tested first. A prefix with nothing after it yields an empty id,
        // which takeIf turns into null.
        route.startsWith(DOCUMENTS_ROUTE_DETAILS) -> route.substringAfter(DOCUMENTS_ROUTE_DETAILS)
        route.startsWith(DOCUMENTS_ROUTE_DESIGN) -> route.substringAfter(DOCUMENTS_ROUTE_DESIGN)
        else -> null
    }?.takeIf { it.isNotEmpty() }

    /**
     * User-facing warning lines from an inspection, with the multiple-sections wording
     * normalized and duplicates removed.
     */
    internal fun DocumentDesignInspection?.normalizeNotes(): List<String> {
        // A null receiver gives an empty list. Calling distinct after the mapping collapses
        // several multiple-sections warnings into one notice.
        val warnings = this?.warnings ?: emptyList()
        return warnings.map { warning ->
            if (warning.startsWith("Multiple sections")) MULTI_SECTION_NOTICE else warning
        }.distinct()
    }

    /** Human-readable count of document types currently assigned to the Standard pseudo-design. */
    internal fun DocumentDesignsPayload.usageSummary(): String {
        // Counts non-answer-key catalog types that resolve to Standard, including types with no
        // assignment and types whose assigned design is missing. A count of 0 reads "0 document
        // types".
        val standardCount = typesWithoutAnswerKey(supported_report_types)
            .count { resolveDesignFor(this, it.key)?.id == STANDARD_DESIGN_ID }
        return if (standardCount == 1) {
            "Currently used for 1 document type"
        } else {
            "Currently used for $standardCount document types"
        }
    }

    /**
     * The blank line splits the prompt into two paragraphs: the current assignment, then the
     * question.
     */
    internal fun replacementPrompt(
        reportLabel: String,
        currentDesignName: String,
        newDesignName: String,
    ): String =
        "$reportLabel currently uses $currentDesignName.\n\nUse $newDesignName instead?"

    /** Display-name validation (trim, collapse spaces, 1–80 chars). */
    internal fun normalizeDesignName(raw: String): String? {
        // Runs of whitespace collapse to one space, so "  My   Design " becomes "My Design". A
        // blank input, or a result longer than 80 UTF-16 chars, returns null.
        val collapsed = raw.trim().replace(Regex("\\s+"), " ")
        if (collapsed.isEmpty() || collapsed.length > MAX_DESIGN_NAME_LENGTH) return null
        return collapsed
    }

    /**
     * Because this is an object member, initialization order does not matter for the earlier use
     * in normalizeDesignName.
     */
    internal const val MAX_DESIGN_NAME_LENGTH = 80
}
