/*
 * Adapts one wrapped object, kept in target, to many callback and helper roles, and tag picks
 * which role applies. Each method casts target to the type it needs, so a method works only on an
 * instance whose constructor stored a matching object; other pairings throw ClassCastException.
 * Index, title and count read OverlayPoints when tag is 20 and AdSessionInfo otherwise, while
 * bounds and corners exist only for tag 20. Header methods treat target as a flat list of
 * alternating names and values. Incoming web messages are unwrapped from boundary proxies, parsed
 * as JSON and turned into session start or finish calls.
 */
package app.web.bridge

import adload.LoadCallback
import adpeer.AdSessionInfo
import adpeer.PeerFactory
import adrequest.AdRequest
import adresult.SessionResult
import adsession.FlagRegistry
import adsession.GroupMenuToggleHandler
import adsession.SessionStore
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.lifecycle.B_2
import androidx.lifecycle.t_2
import androidx.recyclerview.widget.RecyclerView
import androidx.work.q_2
import boundary.BoundaryProxies
import app.layout.ViewBounds
import bytes.ByteArrayReader
import callbacks.MenuCallback
import collect.Joining
import collect.Lists
import com.belsavia.smasapp.AdsInitializer
import com.google.android.gms.internal.ads.Bb
import com.google.android.gms.internal.ads.Ei
import com.google.android.gms.internal.ads.K7
import com.google.android.gms.internal.ads.Kn
import com.google.android.gms.internal.ads.Kr
import com.google.android.gms.internal.ads.Mc
import com.google.android.gms.internal.ads.Pr
import com.google.android.gms.internal.ads.Sw
import com.google.android.gms.internal.ads.Zv
import com.google.android.gms.internal.ads.e7_2
import com.google.android.gms.internal.ads.j7
import com.google.android.gms.internal.ads.qt
import com.google.android.gms.internal.ads.xp
import constraints.Constraint
import constraints.FlagConstraint
import constraints.StatusConstraint
import constraints.TrackerConstraint
import contexts.ContextWrapperFactory
import di.BaseFactory
import di.ComponentHolder
import executors.BackgroundExecutors
import extract.InputReader
import factories.TaggedFactory
import factory.SessionListener
import format.Formats
import frames.FramePredicate
import headers.ApiResponse
import holders.MessagePortHolder
import http.HttpCall
import http.HttpResponse
import http.ResponseCallback
import http.ResponseFuture
import inject.Cached
import inject.InstanceFactory
import ints.IntFactory
import java.io.EOFException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import loading.Loader
import media.FragmentMenu
import media.MediaIds
import media.NetworkSession
import menu.MenuBuilder
import menu.MenuItemWrapper
import menu.MenuPresenterCallback
import menuview.MenuPresenter
import menuview.SharedPrefsSessionProvider
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import output.MediaSource
import output.OutputEvent
import overlay.WebBridgeSession
import pool.SizedStore
import reflect.ReflectCheck
import support.GsonLogger
import support.OverlayPoints
import support.StudentClassTask
import tags.TagDecoder
import tasks.TaskRunnable
import text.Strings
import trackers.StateTracker
import trackers.ValueTracker
import viewtasks.ViewRunnable
import work.LinkedFactory
import work.PairFactory
import work.QuadFactory
import work.Trackers
import work.WorkSpec
import worklog.SimpleNameTransform
import worklog.TrackerLog

/**
 * Shared holder whose behaviour depends on [tag]; [target] holds the wrapped object.
 */
class TaggedHolder : WebMessageListenerBoundaryInterface, SessionListener, MenuCallback, B_2, ViewBounds,
    MenuPresenterCallback, Zv, ResponseCallback {

    /**
     * Fixed at construction. The accessors compare it with 20, and the Byte constructor uses it to
     * pick which empty container to create.
     */
    @JvmField
    val tag: Int

    /**
     * Untyped and mutable. Methods that use it cast it on every call, so assigning an object of
     * another type breaks the methods that expected the old one.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only tag and leaves target null until it is assigned. The Char argument is not read.
     */
    constructor(ignored: Char, tag: Int) {
        this.tag = tag
    }

    companion object {
        /**
         * Payload type codes compared with the payload's getType() result in onPostMessage.
         */
        private const val TYPE_STRING = 0
        private const val TYPE_ARRAY_BUFFER = 1

        @JvmStatic
        fun startLoad(
            context: Context,
            adManagerAdRequest: AdRequest,
            loadCallback: LoadCallback
        ) {
            // Runs before any flag is read, on both the background path and the direct path.
            j7.a(context)

            // The background path is taken only when K7.j and the registry flag both read true. If
            // either is false, control falls through to the Bb call below.
            if (K7.j.p() as Boolean) {
                val flag: e7_2 = j7.La
                if (FlagRegistry.INSTANCE.reader.read(flag) as Boolean) {
                    BackgroundExecutors.background.execute(TaskRunnable(context, adManagerAdRequest, loadCallback, 11))
                    // Returning here keeps Bb from also being invoked below for the same request.
                    return
                }
            }
            // Reached when either check is false. Bb receives the request's payload, not the
            // request object.
            Bb(context, 0, adManagerAdRequest.payload).m(loadCallback)
        }
    }

    /**
     * Any tag other than 20 expects an AdSessionInfo, so an instance built around a different
     * object throws here.
     */
    override fun getIndex(): Int {
        if (tag == 20) {
            return (target as OverlayPoints).index
        }
        return (target as AdSessionInfo).index
    }

    fun hideKeyboard() {

        // A null target is allowed and makes this a no-op.
        val view = target as View?
        if (view != null) {
            val imm = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the view's own window token, so only the input method for the window the view
            // is attached to is hidden.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun onPause() {

    }

    /**
     * Walks back-to-back ID3 tags at the start of the input using only peeks. It decodes the first
     * tag, and the peek position is left just past all of them, so the read position stays
     * unchanged.
     */
    fun peekId3Metadata(input: InputReader, framePredicate: FramePredicate?): NetworkSession? {
        // The target must be the ByteArrayReader made by the Byte constructor with tag 12. Its
        // 10-byte buffer matches the ID3 header size.
        val scratch = target as ByteArrayReader
        var metadata: NetworkSession? = null
        var peekedBytes = 0
        while (true) {
            try {
                // If the input is shorter than a full 10-byte header, the scan stops instead of
                // failing.
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            // Rewinds the scratch reader so each header is parsed from its first byte.
            scratch.setPosition(0)
            // 0x494433 is the "ID3" tag header.
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the two version bytes and the flags byte to reach the size field.
            scratch.skipBytes(3)
            // The size is synchsafe, meaning each of its four bytes carries 7 bits. For example,
            // bytes 00 00 02 01 give 2*128 + 1 = 257.
            val frameSize = scratch.readSynchSafeInt()
            // Adds the 10-byte header to the body size. For example, 257 + 10 = 267 bytes for the
            // whole tag.
            val tagLength = frameSize + 10
            // Only the first tag is decoded. Later tags are stepped over without being copied.
            if (metadata == null) {
                val tagData = ByteArray(tagLength)
                // The buffer also holds the header, because the decoder is given the full tag
                // length.
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, frameSize, false)
                metadata = TagDecoder(framePredicate).decode(tagLength, tagData)
            } else {
                input.advancePeek(frameSize, false)
            }
            // Counts every tag, decoded or skipped, so the final advance lands after the last one.
            peekedBytes += tagLength
        }
        // Resets the peek to where scanning began, then moves it forward by the total. For
        // example, tags of 267 and 110 bytes leave it at 377.
        input.peekPosition = 0
        input.advancePeek(peekedBytes, false)
        // Null when no ID3 header is found at the start of the input.
        return metadata
    }

    fun onEvent(event: OutputEvent) {
    }

    /**
     * Removes every pair whose name matches, ignoring case. Names sit at even indexes, each
     * followed directly by its value.
     */
    fun removeHeader(name: String) {

        var j = 0
        while (true) {
            val list = target as ArrayList<Any?>
            if (j >= list.size) {
                return
            }
            if (name.equals(list[j] as String?, ignoreCase = true)) {
                // Removing twice at j drops the name, then the value that shifted into its slot.
                list.removeAt(j)
                list.removeAt(j)
                // Stepping back two and then forward two leaves j on the same index, which now
                // holds the next pair. For example, in [A,1,B,2], removing A means B is checked
                // next at index 0.
                j -= 2
            }
            j += 2
        }
    }

    fun removeChildAt(position: Int) {

        // A position with no child skips the animation cleanup but still reaches removeViewAt.
        val recyclerView = target as RecyclerView
        val view = recyclerView.getChildAt(position)
        if (view != null) {
            RecyclerView.F(view)
            view.clearAnimation()
        }
        recyclerView.removeViewAt(position)
    }

    fun hasFeature(str: String?): Boolean {
        return false
    }

    /**
     * Picks a view to post the runnable on: the target itself when it is in edit mode or is a text
     * editor, otherwise the current focus in its hierarchy, otherwise the content root.
     */
    fun requestViewFocus() {

        val view = target as View?
        if (view == null) {
            return
        }
        var focus: View?
        if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            focus = view
        } else {
            focus = view.rootView.findFocus()
        }
        if (focus == null) {
            // Falls back to the standard content container when nothing in the hierarchy has
            // focus.
            focus = view.rootView.findViewById<View>(android.R.id.content)
        }
        // Without window focus nothing is posted, so the call ends quietly.
        if (focus != null && focus.hasWindowFocus()) {
            focus.post(ViewRunnable(23, focus))
        }
    }

    /**
     * Maps numeric overlay event codes onto named dispatches on the WebBridgeSession in target.
     * Codes not listed are ignored.
     */
    fun onOverlayEvent(qtVar: qt) {

        val _this = target as WebBridgeSession
        val type = qtVar.a
        val placement = qtVar.b

        // A non-empty placement is stored unless the j7.bb flag reads true. In that case the
        // previous placement is kept.
        if (!TextUtils.isEmpty(placement)) {
            val flag: e7_2 = j7.bb
            if (!(FlagRegistry.INSTANCE.reader.read(flag) as Boolean)) {
                _this.placement = placement
            }
        }

        when (type) {
            8152 -> _this.dispatch("onLMDOverlayOpened", HashMap<String, String>())
            8153 -> _this.dispatch("onLMDOverlayClicked", HashMap<String, String>())
            8155 -> _this.dispatch("onLMDOverlayClose", HashMap<String, String>())
            // This code clears the session's placement, overlay and open state without dispatching
            // any event.
            8157 -> {
                _this.placement = null
                _this.overlay = null
                _this.overlayOpen = false
            }
            // All three failure codes share one event, with the code sent as the error value. For
            // example, 8161 dispatches error="8161".
            8160, 8161, 8162 -> {
                val params1 = HashMap<String, String>()
                params1["error"] = type.toString()

                _this.dispatch("onLMDOverlayFailedToOpen", params1)
            }
            else -> {
            }
        }
    }

    /**
     * Every ended session triggers ad initialization. The session argument is not inspected.
     */
    override fun onSessionEnd(session: GroupMenuToggleHandler) {
        (target as AdsInitializer).initializeAds()
    }

    /**
     * Wraps the SessionResult in Kn(19, ...) and hands it to m1.
     */
    override fun b(value: Any?) {
        val _this = target as Ei
        val sdkSessionId = value as SessionResult

        // Locks on the Ei object itself, which u also does, so the two callbacks never call m1 at
        // the same time.
        synchronized(_this) {
            _this.m1(Kn(19, sdkSessionId))
        }
    }

    /**
     * For a submenu, closes the whole menu tree from its root. The close is then forwarded to the
     * presenter's callback, if one is set.
     */
    override fun onMenuClosed(h: MenuBuilder, kv1: Boolean) {
        if (h is MenuItemWrapper) {
            h.parentMenu.getRootMenu().close(false)
        }
        val menuPresenter = target as MenuPresenter
        val menuPresenterCallback = menuPresenter.callback
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onMenuClosed(h, kv1)
        }
    }

    override fun d(obj: Any?) {

        // Throws only when obj is non-null and the s0 flag is set. A null obj is ignored.
        if ((obj as t_2?) != null) {
            val fragment = target as androidx.fragment.app.k_2

            if (fragment.s0) {
                throw IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().")
            }

        }
    }

    fun onTrackOutput(data: OutputEvent) {
    }

    fun addHeader(name: String, value: String) {
        // Both checks run before addPair, so the list changes only after they return.
        StudentClassTask.checkName(name)
        StudentClassTask.checkValue(value, name)
        addPair(name, value)
    }

    /**
     * The presenter's own menu yields false without forwarding. Any other menu is cast to
     * MenuItemWrapper, so a menu of another type throws.
     */
    override fun onSubMenuSelected(h: MenuBuilder): Boolean {

        val menuPresenter = target as MenuPresenter

        if (h === menuPresenter.menu) {
            return false
        } else {
            val subMenu = h as MenuItemWrapper
            subMenu.item.javaClass
            val menuPresenter2 = target as MenuPresenter
            val menuPresenterCallback = menuPresenter2.callback

            if (menuPresenterCallback != null) {
                // The callback decides the result. Without a callback, the selection is reported
                // as not handled.
                return menuPresenterCallback.onSubMenuSelected(h)
            } else {
                return false
            }
        }
    }

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val currentAdapter = target as FragmentMenu
        // Only a smooth scroll reaches FragmentMenu.add. Otherwise the item is ignored.
        if (smoothScroll) {
            currentAdapter.add(item)
        }
    }

    /**
     * Completes the ResponseFuture in target with the failure. onResponse completes it with the
     * response instead.
     */
    override fun onFailure(c: HttpCall, e: Throwable) {
        (target as ResponseFuture).completeExceptionally(e)
    }

    /**
     * Appends the name, then the trimmed value. This keeps the name-then-value layout that
     * removeHeader depends on.
     */
    fun addPair(name: String, value: String) {
        val list = target as ArrayList<Any?>
        list.add(name)
        list.add(Strings.trim(value).toString())
    }

    /**
     * Rejects an empty name and any character outside '!' to '~', which excludes spaces and
     * control characters. The value is not checked here.
     */
    fun addValidatedHeader(name: String, value: String) {
        if (name.length <= 0) {
            throw IllegalArgumentException("name is empty")
        }
        val length = name.length
        var i = 0
        while (i < length) {
            val i2 = i + 1
            val charAt = name[i]
            // Accepts codes 33 to 126. For example, the space (32) at index 3 of "Bad Name" fails
            // with "Unexpected char 0x20 at 3".
            if ('!' <= charAt && charAt.code < 127) {
                i = i2
            } else {
                throw IllegalArgumentException(Formats.format("Unexpected char %#04x at %d in header name: %s", charAt.code, i, name).toString())
            }
        }
        addPair(name, value)
    }

    /**
     * Returns the smallest rectangle covering all corner points. For example, corners (10,5),
     * (40,2) and (35,30) give Rect(10, 2, 40, 30).
     */
    override fun getBounds(): Rect? {
        if (tag == 20) {
            val p = (target as OverlayPoints).corners

            // Null corners, or any tag other than 20, give null.
            if (p != null) {
                // Starting from the opposite extremes lets the first point set all four values.
                var _xmin = Int.MAX_VALUE
                var _xmax = Int.MIN_VALUE
                var _ymin = Int.MAX_VALUE
                var _ymax = Int.MIN_VALUE

                for (i in p.indices) {
                    _xmin = Math.min(_xmin, p[i].x)
                    _xmax = Math.max(_xmax, p[i].x)
                    _ymin = Math.min(_ymin, p[i].y)
                    _ymax = Math.max(_ymax, p[i].y)
                }

                return Rect(_xmin, _ymin, _xmax, _ymax)
            }
        }
        return null
    }

    override fun getTitle(): String? {
        if (tag == 20) {
            return (target as OverlayPoints).title
        }
        return (target as AdSessionInfo).title
    }

    override fun getCount(): Int {
        if (tag == 20) {
            return (target as OverlayPoints).count
        }
        return (target as AdSessionInfo).count
    }

    /**
     * Returns true when none of the tracked constraints holds back the given work.
     */
    fun hasUnmetConstraints(p: WorkSpec): Boolean {
        // Collects each constraint that applies to the work and whose tracker's current state
        // blocks it.
        val unmetConstraints = ArrayList<Any?>()
        val iterator = (target as List<*>).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val constraint = next as Constraint
            // The tracker state is read only for constraints that apply to this work spec.
            if (constraint.hasConstraint(p) && constraint.isConstrained(constraint.tracker.readState())) {
                unmetConstraints.add(next)
            }
        }
        if (!unmetConstraints.isEmpty()) {
            // Logs the simple names of the blocking constraints, and only when there are some.
            q_2.d().a(TrackerLog.TAG, "Work " + p.id + " constrained by " + Joining.join(unmetConstraints, null, null, null, SimpleNameTransform.INSTANCE, 31))
        }
        // A target with no constraints yields true, so the work is never held back.
        return unmetConstraints.isEmpty()
    }

    /**
     * Wraps the raw invocation handlers in boundary proxies. Only string messages shaped like
     * {method, data:{adSessionId}} are acted on.
     */
    override fun onPostMessage(
        view: WebView, messageObject: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        jsReplyProxy: InvocationHandler
    ) {
        val webMessageBoundaryInterface =
            BoundaryProxies.createProxy(WebMessageBoundaryInterface::class.java, messageObject) as WebMessageBoundaryInterface
        val portInvocationHandlers = webMessageBoundaryInterface.getPorts()
        val messagePorts = arrayOfNulls<MessagePortHolder>(portInvocationHandlers.size)

        for (portIdx in portInvocationHandlers.indices) {
            // Each incoming port is wrapped in its own MessagePortHolder at the same index.
            val messagePort = MessagePortHolder(12, false)
            messagePort.value = BoundaryProxies.createProxy(
                WebMessagePortBoundaryInterface::class.java,
                portInvocationHandlers[portIdx]
            ) as WebMessagePortBoundaryInterface
            messagePorts[portIdx] = messagePort
        }

        var message: MessageData? = null

        val messageTypePreferredFeatureIsSupported =
            BridgeFeatures.MESSAGE_PAYLOAD.isSupported()

        if (messageTypePreferredFeatureIsSupported) {
            // Reads the typed payload.
            val messagePayloadBoundaryInterface =
                BoundaryProxies.createProxy(
                    WebMessagePayloadBoundaryInterface::class.java,
                    webMessageBoundaryInterface.getMessagePayload()
                ) as WebMessagePayloadBoundaryInterface
            val messageType = messagePayloadBoundaryInterface.getType()
            // Any other payload type leaves message null, and the whole message is dropped below.
            when (messageType) {
                TYPE_STRING -> message = MessageData(messagePayloadBoundaryInterface.getAsString())
                TYPE_ARRAY_BUFFER -> message = MessageData(messagePayloadBoundaryInterface.getAsArrayBuffer())
            }
        } else {
            // Falls back to the plain string data.
            message = MessageData(webMessageBoundaryInterface.getData())
        }

        if (message != null) {
            val jsReplyProxyBoundaryInterface =
                BoundaryProxies.createProxy(JsReplyProxyBoundaryInterface::class.java, jsReplyProxy) as JsReplyProxyBoundaryInterface
            val jsReplyProxyIsoIntf: IsomorphicObjectBoundaryInterface =
                jsReplyProxyBoundaryInterface
            // getOrCreatePeer returns the peer already attached to the reply proxy, or builds one
            // through PeerFactory.
            val jsReplyProxyIso = jsReplyProxyIsoIntf
                .getOrCreatePeer(PeerFactory(2, jsReplyProxyIsoIntf)) as AvatarImageEffect

            val _this = target as xp

            val type = message.type
            // Any non-string payload, including an ArrayBuffer, throws IllegalStateException
            // instead of being parsed.
            if (type != TYPE_STRING) {
                var typeName = "Unknown"
                if (type == TYPE_ARRAY_BUFFER) {
                    typeName = "ArrayBuffer"
                }
                if (type == TYPE_STRING) {
                    typeName = "String"
                }
                throw IllegalStateException(
                    "Wrong data accessor type detected. " + typeName + " expected,"
                            + " but got " + "String"
                )
            }

            val messageStr = message.data as String
            var method: String? = null
            var sessionId: String? = null
            try {
                // A missing method, data or adSessionId key raises JSONException. It is logged,
                // and the call ends without touching any session.
                val jsonObj = JSONObject(messageStr)
                method = jsonObj.getString("method")
                val data = jsonObj.getJSONObject("data")
                sessionId = data.getString("adSessionId")
            } catch (e: JSONException) {
                Kr.r("Error parsing JS message in JavaScriptSessionService.", e)
                return
            }

            val session = _this.x as SessionStore
            try {
                when (method) {
                    "startSession" -> SessionStore.startSession(session, sessionId)

                    "finishSession" -> {
                        // A finish for an unknown id is ignored. A known session is run through
                        // a() and then removed, so a second finish for the same id does nothing.
                        val sessionBridge = (session.sessions as HashMap<Any?, Any?>).get(sessionId) as Pr?
                        if (sessionBridge != null) {
                            sessionBridge.a()
                            (session.sessions as HashMap<Any?, Any?>).remove(sessionId)
                        }
                    }

                    else -> {
                    }
                }
            } catch (e: JSONException) {
                // A JSONException raised while handling the session is logged the same way as a
                // parse error.
                Kr.r("Error parsing JS message in JavaScriptSessionService.", e)
            }
        }
    }

    override fun getCorners(): Array<Point>? {
        if (tag == 20) {
            return (target as OverlayPoints).corners
        } else {
            return null
        }
    }

    override fun onResponse(c: HttpCall, response: HttpResponse) {
        (target as ResponseFuture).complete(response)
    }

    /**
     * Wires the providers of a ComponentHolder around the Context in target. A null context throws
     * before anything is built.
     */
    fun buildGraph(): ComponentHolder {
        val context = target as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }

        val slice = ComponentHolder()
        slice.baseProvider = Cached.provider(BaseFactory.INSTANCE)

        val contextFactory = InstanceFactory(context)
        slice.contextFactory = contextFactory
        val contextHolder = MessagePortHolder(7, contextFactory)
        slice.storeProvider = Cached.provider(LinkedFactory(contextFactory, 11, contextHolder))

        // Later steps read fields back from slice, so each assignment has to come before the step
        // that reads it.
        val contextFactory2 = slice.contextFactory
        slice.contextWrapper = ContextWrapperFactory(contextFactory2)
        val taggedProvider = Cached.provider(TaggedFactory(11, contextFactory2))
        val contextWrapper = slice.contextWrapper
        // This one sharedProvider instance is passed to several consumers below, so all of them
        // share it.
        val sharedProvider = Cached.provider(PairFactory(contextWrapper, taggedProvider))
        slice.sharedProvider = sharedProvider

        val intFactory = IntFactory(9)
        val contextFactory3 = slice.contextFactory
        val quadFactory = QuadFactory(contextFactory3, sharedProvider, intFactory, 7)
        val baseProvider = slice.baseProvider
        val storeProvider = slice.storeProvider
        val sessionStore = SessionStore(baseProvider, storeProvider, quadFactory, sharedProvider, sharedProvider, 4)
        val prefsProvider = SharedPrefsSessionProvider(
            contextFactory3, storeProvider, sharedProvider, quadFactory,
            baseProvider, sharedProvider, sharedProvider
        )
        val mc = Mc(baseProvider, sharedProvider, quadFactory, sharedProvider)
        // The root provider combines the session store, the prefs provider and Mc. All three are
        // built on the same base, store and shared providers.
        slice.rootProvider = Cached.provider(QuadFactory(sessionStore, prefsProvider, mc, 5))

        return slice
    }

    fun toKeyList(): ApiResponse {
        // Copies the list in its stored order, so names and values stay interleaved when the list
        // was filled by addPair.
        val list = (target as ArrayList<String>).toTypedArray()
        return ApiResponse(list)
    }

    /**
     * Counterpart to b. It passes the throwable's message, which may be null, to m1 wrapped in Sw
     * under the same lock.
     */
    override fun u(th: Throwable) {
        val _this = target as Ei
        val message = th.message
        synchronized(_this) {
            _this.m1(Sw(message, 6))
        }
    }

    /**
     * Calls the no-argument constructor held in target and rethrows each reflective failure as a
     * RuntimeException.
     */
    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (instantiationException: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectCheck.describe(constructor) + "' with no args",
                instantiationException
            )
        } catch (invocationTargetException: InvocationTargetException) {
            // Unwraps the invocation exception so the constructor's own error becomes the cause.
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectCheck.describe(constructor) + "' with no args",
                invocationTargetException.cause
            )
        } catch (illegalAccessException: IllegalAccessException) {
            val accessor: GsonLogger = ReflectCheck.accessor
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                illegalAccessException
            )
        }
    }

    fun getLoader(): Loader? {
        return null
    }

    fun getSource(): MediaSource? {
        // Returns target unchanged, or null when none was set.
        return target as MediaSource?
    }

    fun getSchemeUuid(): UUID {
        return MediaIds.DEFAULT_UUID
    }

    fun getPriority(): Int {
        return 1
    }

    /**
     * General constructor that pairs any tag with any target. The methods then called must match
     * the object's type.
     */
    constructor(tag: Int, target: Any?) {
        this.tag = tag
        this.target = target
    }

    /**
     * Builds the seven constraints for tag 19 that hasUnmetConstraints walks. The shared tracker
     * backs four of them.
     */
    constructor(trackers: Trackers) {
        tag = 19
        val shared = trackers.sharedTracker as StateTracker
        target = Lists.listOf(
            arrayOf<Constraint>(
                TrackerConstraint(trackers.firstTracker as StateTracker, 0),
                TrackerConstraint(trackers.secondTracker as ValueTracker),
                TrackerConstraint(trackers.thirdTracker as StateTracker, 4),
                TrackerConstraint(shared, 2),
                TrackerConstraint(shared, 3),
                FlagConstraint(shared),
                StatusConstraint(shared)
            )
        )
    }

    constructor(capacity: Int) {
        tag = 3
        target = SizedStore(capacity)
    }

    /**
     * Chooses an empty container from the tag, and the Byte argument is not read. Tag 12 supplies
     * the 10-byte reader that peekId3Metadata needs, and every unlisted tag gets FragmentMenu(0).
     */
    constructor(tag: Int, ignored: Byte) {
        this.tag = tag
        when (tag) {
            // A copy-on-write list allows iteration while other threads add elements.
            10 -> target = CopyOnWriteArrayList<Any?>()
            11 -> target = SparseArray<Any?>(10)
            12 -> target = ByteArrayReader(10)
            15 -> target = ArrayList<Any?>(20)
            18 -> target = LinkedHashSet<Any?>()
            else -> target = FragmentMenu(0)
        }
    }
}
