/*
 * Builds the Filled.TrackChanges vector lazily and keeps it in a static field, so after the first
 * successful call every later call returns the same object. The shape is a fixed sequence of
 * G3.m_2 calls with literal coordinates, handed with a j0.O_2 fill to an n0.e_2 builder created
 * with four 24.0F size arguments; the builder's result becomes the cached value.
 */
package app.encoders;

public abstract class IconsHolder {
    public static n0.f_2 cachedTrackChangesIcon;

    public static final n0.f_2 buildTrackChangesIcon() {
        // A non-null cached value skips all of the construction below.
        n0.f_2 cached = cachedTrackChangesIcon;
        if (cached != null) {
            return cached;
        }
        n0.e_2 builder = new n0.e_2("Filled.TrackChanges", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int vectorDefault = n0.G_2.a;
        j0.O_2 fill = new j0.O_2(j0.s_2.b);
        // Each call on path appends one command with literal coordinates; their order defines the
        // outline, so reordering them changes the drawn shape.
        G3.m_2 path = new G3.m_2(1);
        path.j(19.07F, 4.93F);
        path.i(-1.41F, 1.41F);
        path.d(19.1F, 7.79F, 20.0F, 9.79F, 20.0F, 12.0F);
        path.e(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
        path.l(-8.0F, -3.58F, -8.0F, -8.0F);
        path.e(0.0F, -4.08F, 3.05F, -7.44F, 7.0F, -7.93F);
        path.n(2.02F);
        path.d(8.16F, 6.57F, 6.0F, 9.03F, 6.0F, 12.0F);
        path.e(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
        path.l(6.0F, -2.69F, 6.0F, -6.0F);
        path.e(0.0F, -1.66F, -0.67F, -3.16F, -1.76F, -4.24F);
        path.i(-1.41F, 1.41F);
        path.d(15.55F, 9.9F, 16.0F, 10.9F, 16.0F, 12.0F);
        path.e(0.0F, 2.21F, -1.79F, 4.0F, -4.0F, 4.0F);
        path.l(-4.0F, -1.79F, -4.0F, -4.0F);
        path.e(0.0F, -1.86F, 1.28F, -3.41F, 3.0F, -3.86F);
        path.n(2.14F);
        path.e(-0.6F, 0.35F, -1.0F, 0.98F, -1.0F, 1.72F);
        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.l(2.0F, -0.9F, 2.0F, -2.0F);
        path.e(0.0F, -0.74F, -0.4F, -1.38F, -1.0F, -1.72F);
        path.m(2.0F);
        path.g(-1.0F);
        path.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.l(4.48F, 10.0F, 10.0F, 10.0F);
        path.l(10.0F, -4.48F, 10.0F, -10.0F);
        path.e(0.0F, -2.76F, -1.12F, -5.26F, -2.93F, -7.07F);
        path.c();
        // Attaches path.b with the fill to the builder before b() turns the builder into the
        // result.
        n0.e_2.a(builder, path.b, 0, fill);
        // Stores and returns in one expression, filling the cache that later calls read.
        return cachedTrackChangesIcon = builder.b();
    }
}
