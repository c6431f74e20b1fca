/*
 * Keys a top-performer class option by its subject code, so options sharing a code get the same
 * key.
 */
package com.belsavia.smasapp.ui.admin

internal object SelectItemKey : (AdminTopPerformerClassOption) -> String {
    override fun invoke(option: AdminTopPerformerClassOption): String =
        option.subjectCode
}
