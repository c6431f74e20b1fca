package com.belsavia.smasapp.ui.admin

import java.util.Locale

// Normalizes a key part so duplicates compare case- and whitespace-insensitively
internal object DuplicateKeyNormalizer : (String) -> CharSequence {
    /**
     * Locale.US keeps lowercasing the same on every device locale.
     */
    override fun invoke(line: String): CharSequence {
        return line.trim().lowercase(Locale.US)
    }
}
