package com.belsavia.smasapp.ui.tools

/** Tools page that edits a [template], optionally for the tool [toolId]. */
data class EditTemplateState(val template: String, val toolId: Int?) : Route {
    /**
     * Custom toString prints as "Edit(...)" instead of the default data class form.
     */
    override fun toString(): String = "Edit(template=$template, toolId=$toolId)"
}
