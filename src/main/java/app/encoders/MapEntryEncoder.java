/*
 * Encodes a Map.Entry by writing its key and then its value under the MapEntryKeys descriptors. An
 * instance built with any id other than 0 throws w5.b_2 instead, naming the value's class.
 */
package app.encoders;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements w5.d_2 {

    public final int id;

    public MapEntryEncoder(int id) {
        this.id = id;
    }

    @Override
    public final void a(Object val, Object encoderCtx) throws IOException {
        int id = this.id;
        if (id != 0) {
            w5.e_2 ctx = (w5.e_2) encoderCtx;
            // For id 1 given a String, the message reads "Couldn't find encoder for type
            // java.lang.String".
            throw new w5.b_2("Couldn't find encoder for type " + val.getClass().getCanonicalName());
        }
        Map.Entry entry = (Map.Entry) val;
        w5.e_2 ctx = (w5.e_2) encoderCtx;
        Object e = entry.getKey();
        ctx.a(MapEntryKeys.key, e);
        e = entry.getValue();
        ctx.a(MapEntryKeys.value, e);
    }
}
