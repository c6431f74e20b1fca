/*
 * Builds a callback that selects the Results section through onSelectSection.
 */
package com.belsavia.smasapp.ui.admin

private fun ResultsSectionAction(onSelectSection: (AdminSection) -> Unit): () -> Unit {
    return { onSelectSection(AdminSection.Results) }
}
