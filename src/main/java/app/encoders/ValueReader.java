package app.encoders;

import N5.o_2;
import N5.q_2;
import N5.r_2;
import Z4.X3_2;
import app.dto.AnnouncementItem;
import p6.g_2;

/**
 * Static helpers that pull typed fields out of a JSON object, turning absence, JSON null and
 * conversion failure into null (or false).
 */
public abstract class ValueReader {
    /**
     * Reads a numeric field as a [Float].
     *
     * @param obj The JSON object.
     * @param key The field key.
     * @return [Float]? or null.
     */
    public static final Float readFloat(r_2 obj, String key) {
        if (!obj.w.containsKey(key)) {
            return null;
        }
        // Absent keys and JSON null values both yield null rather than an exception.
        o_2 val = obj.s(key);
        if (val instanceof q_2 || val == null) return null;

        Object result;
        // A throwing conversion is captured as a failure result, so a non-numeric value gives null
        // instead of propagating.
        try { result = val.g(); } catch (Throwable t) { result = X3_2.a(t); }
        return (Float) (result instanceof g_2 ? null : result);
    }

    /**
     * Reads a object field as a JSON object.
     *
     * @param obj The JSON object.
     * @param key The field key.
     * @return the nested object, or null.
     */
    public static final r_2 readRecord(r_2 obj, String key) {
        if (!obj.w.containsKey(key)) {
            return null;
        }
        o_2 val = obj.s(key);
        if (val instanceof q_2 || val == null) return null;
        // Primitives and arrays give null here; only a nested object is accepted.
        if (!(val instanceof r_2)) return null;

        Object result;
        try { result = val.j(); } catch (Throwable t) { result = X3_2.a(t); }
        return (r_2) (result instanceof g_2 ? null : result);
    }

    /**
     * Converts a chat message JSON object into an AnnouncementItem.
     *
     * @param obj The JSON object representing a chat message.
     * @return [AnnouncementItem]? or null when the object has no id.
     */
    public static final AnnouncementItem readChatMessage(r_2 obj) {
        // The id is the only required field; without it the whole message is rejected.
        Integer id = readInteger(obj, "id");
        if (id == null) return null;
        // Missing message text and sender fall back to empty strings, while every other optional
        // field stays null.
        String message = readString(obj, "message");
        if (message == null) message = "";

        String senderUsername = readString(obj, "sender_username");
        if (senderUsername == null) senderUsername = "";

        return new AnnouncementItem(
                id,
                message,
                senderUsername,
                readString(obj, "date_created"),
                readBoolean(obj, "is_private"),
                readString(obj, "recipient_username"),
                null,
                readString(obj, "attachment_url"),
                readString(obj, "attachment_name"),
                readString(obj, "attachment_mime_type"),
                readString(obj, "attachment_kind"),
                readBoolean(obj, "is_pinned"),
                readString(obj, "pinned_at"),
                readString(obj, "pinned_by_username"),
                64,
                null
        );
    }

    /**
     * Reads a boolean field.
     *
     * @param obj The JSON object.
     * @param key The field key.
     * @return Boolean value or false if absent.
     */
    public static final boolean readBoolean(r_2 obj, String key) {
        // Absent, null or non-boolean values all read as false, so callers cannot tell "false"
        // from "missing".
        if (!obj.w.containsKey(key)) {
            return false;
        }
        o_2 val = obj.s(key);
        if (val instanceof q_2 || val == null) return false;

        Object result;
        try { result = val.d(); } catch (Throwable t) { result = X3_2.a(t); }
        return (boolean) (result instanceof g_2 ? false : result);
    }

    /**
     * Reads an integer value.
     *
     * @param obj The JSON object.
     * @param key The field key.
     * @return [Int]? or null.
     */
    public static final Integer readInteger(r_2 obj, String key) {
        if (!obj.w.containsKey(key)) {
            return null;
        }
        o_2 val = obj.s(key);
        if (val instanceof q_2 || val == null) return null;

        Object result;
        // A value that fails integer conversion, such as text or a fraction, yields null.
        try { result = val.h(); } catch (Throwable t) { result = X3_2.a(t); }
        return (Integer) (result instanceof g_2 ? null : result);
    }

    /**
     * Reads a string field.
     *
     * @param obj The JSON object.
     * @param key The field key.
     * @return [String]? or null.
     */
    public static final String readString(r_2 obj, String key) {
        if (!obj.w.containsKey(key)) {
            return null;
        }
        o_2 val = obj.s(key);
        if (val instanceof q_2 || val == null) return null;

        Object result;
        // A conversion failure, such as for a non-primitive value, yields null.
        try { result = val.m(); } catch (Throwable t) { result = X3_2.a(t); }
        return (String) (result instanceof g_2 ? null : result);
    }
}
