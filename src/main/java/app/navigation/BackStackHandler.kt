/*
 * Called once for each entry, it sets the shared handled flag, takes the shared entry list from
 * the shared start index up to and including that entry, moves the index past it, and passes the
 * destination, bundle, entry and slice to the controller.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

// Adds each navigated entry to the back stack together with the entries restored since the last one.
class BackStackHandler(
    private val handled: Ref.BooleanRef,
    private val entries: ArrayList<NavBackStackEntry>,
    private val lastIndex: Ref.IntRef,
    private val controller: NavController,
    private val args: Bundle?,
) : (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        handled.element = true
        val index = entries.indexOf(entry)
        val popped = if (index != -1) {
            // Example: with lastIndex 1 and the entry at 3, the slice is entries 1 to 3 and
            // lastIndex becomes 4. An entry that sits before lastIndex would make subList throw.
            val sublist = entries.subList(lastIndex.element, index + 1)
            lastIndex.element = index + 1
            sublist
        } else {
            // An unknown entry leaves lastIndex unchanged.
            emptyList()
        }
        controller.a(
            entry.destination,
            args,
            entry,
            popped,
        )
    }
}
