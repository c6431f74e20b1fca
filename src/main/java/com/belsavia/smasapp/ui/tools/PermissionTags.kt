package com.belsavia.smasapp.ui.tools

import java.util.regex.Pattern

/**
 * Device permissions a plugin declares in its HTML through a
 * `smas-permissions` meta tag.
 */
object PermissionTags {

    const val CAMERA = "camera"
    const val MICROPHONE = "microphone"
    const val FILES = "files"
    const val SAVE = "save"

    val ALL = listOf(CAMERA, MICROPHONE, FILES, SAVE)

    /** Plain-word labels for each permission. */
    val labels = mapOf(
        CAMERA to "Camera",
        MICROPHONE to "Microphone",
        FILES to "Pick photos or files",
        SAVE to "Save files",
    )

    /**
     * Matches the whole tag in any attribute order; a `>` inside an attribute value would end the
     * match early.
     */
    private val metaTag = Regex("""<meta\s+[^>]*name\s*=\s*["']smas-permissions["'][^>]*>""")
    private val contentAttr = Regex("""content\s*=\s*["']([^"']*)["']""")

    /** Reads the permissions named in the meta tags, in [ALL]'s order; unknown
     *  names are dropped. */
    fun parsePermissions(code: String?): Set<String> {
        val found = mutableSetOf<String>()
        for (tag in metaTag.findAll(code ?: "")) {
            // A tag with no content attribute yields one empty name, which the filter below drops.
            for (p in contentAttr.find(tag.value)?.groupValues?.get(1).orEmpty().split(",")) {
                found.add(p.trim().lowercase())
            }
        }
        // Filtering ALL both removes unknown names and fixes the order, e.g. "save, Camera,x"
        // gives {camera, save}.
        return ALL.filterTo(mutableSetOf()) { it in found }
    }

    // Removes any existing permissions tag and, when permissions are given, writes
    // a fresh one right after <head> (or at the top when there is none).
    fun injectPermissionMeta(html: String, permissions: LinkedHashSet<String>): String {
        // Removing the old tag leaves blank lines behind; three or more lines are folded into one
        // blank line.
        val s = metaTag.replace(html, "").replace(Regex("\n[ \t]*\n[ \t]*\n"), "\n\n")
        if (permissions.isEmpty()) return s
        // Written in ALL's order, and names outside ALL are left out.
        val tag = """<meta name="smas-permissions" content="${ALL.filter { it in permissions }.joinToString(", ")}">"""
        val head = Pattern.compile("<head[^>]*>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(s)
        // The tag goes straight after the first <head …> opening tag, matched case-insensitively.
        return if (head.find()) s.substring(0, head.end()) + "\n" + tag + s.substring(head.end())
        else "$tag\n$s"
    }
}
