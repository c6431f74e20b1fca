/*
 * Returns an option's subject code as a nullable Comparable, the shape compareBy-style selectors
 * take.
 */
package com.belsavia.smasapp.ui.admin

private object GradebookClassOptionSubjectCode : (AdminTopPerformerClassOption) -> Comparable<*>? {
  override fun invoke(option: AdminTopPerformerClassOption): Comparable<*>? = option.subjectCode
}
