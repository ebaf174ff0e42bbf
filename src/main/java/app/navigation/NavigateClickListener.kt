package app.navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation

// Navigates to the given action or destination id with the given arguments on click.
class NavigateClickListener(
    private val actionId: Int,
    private val args: Bundle?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null args bundle navigates without arguments, and a view with no NavController throws
        // IllegalStateException.
        Navigation.findNavController(v).navigate(actionId, args)
    }
}
