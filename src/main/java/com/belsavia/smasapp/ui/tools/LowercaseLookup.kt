package com.belsavia.smasapp.ui.tools

private object LowercaseLookup : (String) -> String {
  override fun invoke(p1: String): String {
    // A permission with no entry gives an empty string rather than null.
    return PermissionTags.labels[p1].orEmpty().lowercase()
  }
}
