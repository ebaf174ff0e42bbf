package app.navigation

import com.google.android.gms.internal.play_billing.y_2

// Kind 0 compares a line with the prefix, kind 1 prepends the prefix,
// any other kind indents non-blank lines and widens blank ones to the prefix.
class IndentLambda(private val prefix: String, private val kind: Int) : (String) -> Any {
    /**
     * Kind 0 returns a Boolean and the other kinds return a String, so callers must cast by kind.
     */
    override fun invoke(line: String): Any = when (kind) {
        0 -> line == prefix
        1 -> prefix + line
        else -> if (line.isBlank()) {
            // Blank lines are never shortened: with a four-space prefix, "  " becomes four spaces
            // and six spaces stay six.
            if (line.length < prefix.length) prefix else line
        } else {
            y_2.j(prefix, line)
        }
    }
}
