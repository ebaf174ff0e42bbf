/*
 * Looks up navigators by name, with a graph navigator registered at construction. When the base
 * provider throws IllegalStateException for a name it lacks, one shared fallback navigator is
 * returned instead.
 */
package app.navigation

import androidx.navigation.`NavDeepLinkBuilder$PermissiveNavigatorProvider$mDestNavigator$1`
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

// Navigator provider that returns a permissive fallback navigator for unknown navigator names.
class DeepLinkNavigatorProvider : NavigatorProvider() {
    init {
        addNavigator(NavGraphNavigator(this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Navigator<*>> getNavigator(name: String): T = try {
        super.getNavigator(name)
    } catch (e: IllegalStateException) {
        fallbackNavigator as T
    }

    /**
     * One instance per provider serves every unknown name.
     */
    private val fallbackNavigator: Navigator<out NavDestination> =
        `NavDeepLinkBuilder$PermissiveNavigatorProvider$mDestNavigator$1`()
}
