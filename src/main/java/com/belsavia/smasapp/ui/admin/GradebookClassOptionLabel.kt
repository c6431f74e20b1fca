/*
 * Returns an option's label as a nullable Comparable, the shape compareBy-style selectors take.
 */
package com.belsavia.smasapp.ui.admin

private object GradebookClassOptionLabel : (AdminTopPerformerClassOption) -> Comparable<*>? {
  override fun invoke(option: AdminTopPerformerClassOption): Comparable<*>? = option.label
}
