/*
 * Renders one page of an image pager. For the image at the given index it keeps a zoom scale and a
 * pan offset, passes PageZoomEffect to R.p_2.f with the current page, and builds the image
 * request. It then draws the image with gesture and layer modifiers and a PageLoadStateListener.
 * Each helper object is stored through the composer and rebuilt only when one of its checked
 * inputs reports a change or the slot still holds the empty marker; otherwise the stored instance
 * is reused. The same scale and offset states are passed to PageZoomEffect, PageZoomGestures and
 * PageZoomLayer, so all three see one zoom.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import kotlin.jvm.internal.Lambda

class ImagePagerPageContent(
    private val images: List<String>,
    private val pagerState: C.D_2,
    private val pageScales: b0.x_2,
    private val context: Context,
    private val contentDescription: String,
    private val loadFailed: R.Z_2
) : Lambda(4), D6.g_2 {
    override fun p(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val index = (o1 as Number).toInt()
        val composer = o2 as R.o_2
        val changed = (o3 as Number).toInt()
        val image = images[index]

        // Per-image zoom scale and pan offset
        composer.X(1986343463)
        val imageChanged = composer.g(image)
        var scaleObj = composer.N()
        val empty = R.k_2.a
        // Scale restarts at 1.0f whenever this page shows a different image, so a zoom never
        // carries over to a new picture.
        if (imageChanged || scaleObj === empty) {
            scaleObj = R.p_2.K(1.0f)
            composer.j0(scaleObj)
        }
        val scale = scaleObj as R.W_2
        val imageChangedAgain = J.a_2.w(1986346834, composer, image, false)
        var offsetObj = composer.N()
        // The offset likewise goes back to zero for a new image.
        if (imageChangedAgain || offsetObj === empty) {
            val zero = i0.b_2.b
            offsetObj = R.p_2.P(i0.b_2(zero), R.Q_2.A)
            composer.j0(offsetObj)
        }
        val offset = offsetObj as R.Z_2
        composer.s(false)

        val currentPage: Int = (pagerState.e.y as R.d0_2).k()
        composer.X(1986351023)
        val pagerChanged = composer.g(pagerState)
        // Index change test, traced: with changed 0x20, (changed and 0x30) is 32 and the index
        // counts as changed outright. With 0x30 or 0x10 it counts as unchanged. With 0, pageBits
        // is 0x30 (48), above 32, so composer.e(index) decides.
        val pageBits = (changed and 0x70) xor 0x30
        val effectChanged = pagerChanged or (pageBits > 32 && composer.e(index) || (changed and 0x30) == 32) or
                composer.g(scale) or composer.g(offset) or composer.g(pageScales)
        var effect = composer.N()
        if (effectChanged || effect === empty) {
            effect = PageZoomEffect(pagerState, index, pageScales, scale, offset, null)
            composer.j0(effect)
        }
        composer.s(false)
        R.p_2.f(currentPage, image, effect as D6.e_2, composer)

        composer.X(1986361013)
        val requestChanged = composer.g(image) or composer.g(context)
        var requestObj = composer.N()
        if (requestChanged || requestObj === empty) {
            val builder = x3.f_2(context)
            builder.c = image
            builder.b(true)
            builder.t = 1
            builder.s = 1
            requestObj = builder.a()
            composer.j0(requestObj)
        }
        val imageRequest = requestObj as x3.g_2
        composer.s(false)

        val imageLoader = Z4.l_2.a(composer)
        // With contentDescription "Photo", index 1 and five images this yields "Photo 2 of 5".
        val description = contentDescription + " " + (index + 1) + " of " + images.size
        val fill = androidx.compose.foundation.layout.c_2.c

        composer.X(1986385388)
        val gestureChanged = composer.g(scale) or composer.g(pageScales) or
                (pageBits > 32 && composer.e(index) || (changed and 0x30) == 32) or composer.g(offset)
        var gesture = composer.N()
        if (gestureChanged || gesture === empty) {
            gesture = PageZoomGestures(pageScales, index, scale, offset, null)
            composer.j0(gesture)
        }
        composer.s(false)
        // The gesture modifier wraps fill, and the layer built next wraps the gesture modifier, so
        // the final modifier carries both.
        val gestureModifier = t0.y_2.a(fill, image, gesture as D6.e_2)

        composer.X(1986452853)
        val layerChanged = composer.g(scale) or composer.g(offset)
        var layer = composer.N()
        if (layerChanged || layer === empty) {
            layer = PageZoomLayer(scale, offset)
            composer.j0(layer)
        }
        composer.s(false)
        val layerModifier = androidx.compose.ui.graphics.a_2.a(gestureModifier, layer as D6.c_2)
        val contentScale = w0.i_2.b

        composer.X(1986462500)
        val pageChanged = pageBits > 32 && composer.e(index) || (changed and 0x30) == 32
        val listenerChanged = composer.g(pagerState) or pageChanged or composer.g(loadFailed)
        var listener = composer.N()
        if (listenerChanged || listener === empty) {
            // The listener writes loadFailed only while index is the pager's current page, so
            // other pages loading or failing leave the flag untouched.
            listener = PageLoadStateListener(index, pagerState, loadFailed)
            composer.j0(listener)
        }
        composer.s(false)

        n3.r_2.b(imageRequest, description, imageLoader, layerModifier, null, listener as D6.c_2, null, contentScale, 0.0f, null, 0, composer, 12583432, 0, 1872)
        return p6.l_2.a
    }
}
