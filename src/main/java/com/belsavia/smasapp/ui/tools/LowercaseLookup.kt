/*
 * Maps a permission to its PermissionTags label in lowercase, giving an empty string for unknown
 * permissions.
 */
package com.belsavia.smasapp.ui.tools

private object LowercaseLookup : (String) -> String {
  override fun invoke(permission: String): String {
    return PermissionTags.labels[permission].orEmpty().lowercase()
  }
}
