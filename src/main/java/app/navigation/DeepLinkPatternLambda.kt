package app.navigation

import androidx.navigation.NavDeepLink
import java.util.regex.Pattern

// Lazily compiles one of the deep link's regular expressions, or returns null if it has none.
class DeepLinkPatternLambda(
    private val deepLink: NavDeepLink,
    private val fieldIndex: Int,
) : () -> Pattern? {
    override fun invoke(): Pattern? = when (fieldIndex) {
        // Index 0 compiles case-sensitively, and any other index compiles case-insensitively.
        0 -> deepLink.i?.let { Pattern.compile(it) }
        else -> deepLink.f?.let { Pattern.compile(it, Pattern.CASE_INSENSITIVE) }
    }
}
