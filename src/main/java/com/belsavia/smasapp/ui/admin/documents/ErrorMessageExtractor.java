/*
 * Turns a failed response into display text: it reads the error body, parses it, takes its message
 * member, and returns that text or the caller's fallback.
 */
package com.belsavia.smasapp.ui.admin.documents;

import Y4.O5_2;
import Z4.X3_2;

public abstract class ErrorMessageExtractor {
    private static final String DOCX_MIME = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

    public static final String extractErrorMessage(p7.L response, String fallback) {
        // Surfaces the JSON `message` of the error body, falling back to the caller's
        // message when the body is missing, unparseable or blank.
        Object text;
        String parsed;
        try {
            Y6.G_2 errorBody = response.c;
            if (errorBody != null) {
                text = errorBody.t();
            } else {
                text = null;
            }
        } catch (final Throwable e) {
            // Any Throwable while reading is caught and kept as X3_2.a(e); a p6.g_2 value then
            // counts as no body below.
            text = X3_2.a(e);
        }
        String body = (String) ((text instanceof p6.g_2) ? null : text);
        if (body != null) {
            Object parseResult;
            try {
                // For a body {"message":"Not allowed"} this yields "Not allowed"; a body without a
                // message member gives null and ends in the fallback.
                N5.o_2 messageElement = O5_2.b(body).j().s("message");
                if (messageElement == null) {
                    parseResult = null;
                } else
                    parseResult = messageElement.m();
            } catch (final Throwable e) {
                // Parse failures are caught the same way, so a malformed body yields the fallback
                // instead of throwing.
                parseResult = X3_2.a(e);
            }
            parsed = (String) ((parseResult instanceof p6.g_2) ? null : parseResult);
        } else {
            parsed = null;
        }

        String message = parsed;
        if (message != null) {
            // The parsed message replaces fallback only when u_2.k returns false for it; a null
            // message keeps fallback.
            if (!M6.u_2.k(message)) {
                fallback = message;
            }
        }
        return fallback;
    }
}
