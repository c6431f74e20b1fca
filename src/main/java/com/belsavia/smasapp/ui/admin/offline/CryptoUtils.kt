/*
 * Stateless crypto helpers for the offline exam export: random bytes, single-line base64, PBKDF2
 * key derivation from an access code, hex SHA-256 of text and HMAC-SHA256 tags.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** The offline exam file's primitives: random bytes, base64, PBKDF2, SHA-256 and HMAC-SHA256. */
object CryptoUtils {
    /**
     * One SecureRandom instance serves every randomBytes call.
     */
    private val random = SecureRandom()

    /**
     * Returns a new array of exactly size bytes; size 0 gives an empty array.
     */
    fun randomBytes(size: Int): ByteArray = ByteArray(size).also(random::nextBytes)

    /**
     * NO_WRAP keeps the text on one line, and fromBase64 decodes with the same flag.
     */
    fun toBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun fromBase64(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)

    /** A 256-bit AES key from the access code (PBKDF2 with HMAC-SHA256). */
    fun pbkdf2(code: String, salt: ByteArray, iterations: Int): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(code.toCharArray(), salt, iterations, 256))
            .encoded

    /**
     * Each byte becomes two lowercase hex digits, so the result is always 64 characters long.
     */
    fun sha256Hex(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * A fresh Mac is created and keyed on every call, so no state carries over between calls.
     */
    fun hmacSha256(key: ByteArray, data: ByteArray): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)
}
