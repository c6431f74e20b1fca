/*
 * Bundles several framework callbacks in one open class whose variant selects what create and
 * construct return. Both typeface paths go through createTypefaceStyled, which picks a base family
 * and then applies the exact numeric weight and an italic flag. processRegistrar rewrites a
 * registrar's component list so that named components carry a wrapping factory. selectModule
 * compares local and remote module versions into a choice code, and the remaining callbacks return
 * fixed or pass-through values.
 */
package app.typeface

import session.AdminSessionStore
import font.FontStyles
import font.FontWeight2
import font.GenericFontFamily
import font.TypefaceFactory
import modules.ModuleSelection
import modules.ModuleVersionPolicy
import modules.VersionSource
import objects.InstanceConstructor
import extractor.TimestampMapper
import provision.Checks
import provision.ConfiguredInstance
import provision.InstanceSupplier
import provision.SharedConfigs
import android.content.Context
import android.graphics.Typeface
import com.google.firebase.components.ComponentRegistrar
import menu.MenuCallback
import menu.MenuModel
import platform.ProviderHolder
import platform.ProviderHolderSet
import registry.ConnectionState
import richtext.WrappedText
import components.ComponentFactory
import components.QualifiedType
import components.RegisteredComponent
import components.RegistrarProcessor
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.TreeMap

public open class TypefaceProvider(@JvmField public val variant: Int) :
    TypefaceFactory,
    RegistrarProcessor,
    ModuleVersionPolicy,
    InstanceConstructor,
    TimestampMapper,
    InstanceSupplier,
    ComponentFactory,
    MenuCallback {

    /**
     * Verifies the shared default config on each call, then returns a new instance over that same
     * config.
     */
    override fun supply(): Any {
        val config = SharedConfigs.DEFAULT
        Checks.verify(config)
        return ConfiguredInstance(config)
    }

    override fun resolveTypeface(
        name: GenericFontFamily,
        weight: FontWeight2,
        style: Int,
    ): Typeface {
        return createTypefaceStyled(name.familyName, weight, style)
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {}

    /**
     * Keeps registrar order. Unnamed components pass through as is, while named ones are rebuilt
     * with every field kept except the factory.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<*> {
        val list = ArrayList<Any?>()
        for (entry in registrar.components) {
            var component = entry
            val name = component.name
            if (name != null) {
                // Named components get their factory wrapped together with the name.
                val factory = AdminSessionStore(name, 3, component)
                component = RegisteredComponent(
                    name,
                    component.providedTypes,
                    component.dependencies,
                    component.instantiation,
                    component.kind,
                    factory,
                    component.publishedEvents,
                )
            }
            list.add(component)
        }
        return list
    }

    override fun createDefaultTypeface(weight: FontWeight2, style: Int): Typeface {
        return createTypefaceStyled(null, weight, style)
    }

    /**
     * Timestamps pass through unchanged.
     */
    override fun mapTimestamp(timeUs: Long): Long {
        return timeUs
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        return false
    }

    public fun remapCode(code: Int): Int {
        // Maps 7 to 6 and every other code, including 6, to 3.
        return if (code == 7) 6 else 3
    }

    /**
     * Choice starts at 1 and stays there only when the remote version is newer. For example, local
     * 3 and remote 5 give 1, local 5 and remote 5 give -1, and both 0 give 0.
     */
    override fun selectModule(context: Context, moduleId: String, source: VersionSource): ModuleSelection {
        val selection = ModuleSelection()
        selection.localVersion = source.localVersion(context, moduleId)
        var choice = 1
        val remoteVersion = source.remoteVersion(context, moduleId, true)
        selection.remoteVersion = remoteVersion
        val localVersion = selection.localVersion
        // 0 when neither version is present, -1 when the local one is at least as new.
        if (localVersion == 0 && remoteVersion == 0) {
            choice = 0
        } else if (localVersion >= remoteVersion) {
            choice = -1
        }
        selection.choice = choice
        return selection
    }

    override fun create(container: ConnectionState): Any {
        return when (variant) {
            12 -> {
                // Variant 12 collects every registered ProviderHolder into one set; other variants
                // wrap the container's provider for TypefaceProvider.
                val set = container.allOf(QualifiedType.of(ProviderHolder::class.java))
                ProviderHolderSet(set)
            }
            else -> ProviderHolder(container.getProvider(TypefaceProvider::class.java))
        }
    }

    public fun isWrapped(sequence: CharSequence): Boolean {
        return sequence is WrappedText
    }

    override fun construct(): Any {
        return when (variant) {
            // Variant 7 yields a LinkedHashSet; others yield a TreeMap with natural ordering, so
            // its keys must be mutually Comparable.
            7 -> LinkedHashSet<Any?>()
            else -> TreeMap<Any?, Any?>()
        }
    }

    public companion object {
        @JvmStatic
        public fun createTypefaceStyled(name: String?, weight: FontWeight2, style: Int): Typeface {
            // Matches the DEFAULT shortcut in MediaSupport. Otherwise the family is created in
            // normal style and the three-argument Typeface.create, available from API 28, applies
            // the exact weight, with italic set when style matches 1. An empty name that isn't
            // caught by the shortcut goes to Typeface.create as is.
            if (FontStyles.matches(style, 0) && weight == FontWeight2.NORMAL && name.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val base = name.let {
                if (it == null) {
                    Typeface.DEFAULT
                } else {
                    Typeface.create(it, Typeface.NORMAL)
                }
            }
            val androidWeight = weight.weight
            val italic = FontStyles.matches(style, 1)
            return Typeface.create(base, androidWeight, italic)
        }
    }
}
