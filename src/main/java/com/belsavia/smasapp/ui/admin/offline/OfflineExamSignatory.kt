/*
 * Value holder for one signatory's label, name and role, compared by all three.
 */
package com.belsavia.smasapp.ui.admin.offline

data class OfflineExamSignatory(val label: String, val name: String, val role: String)
