package app.navigation

class MimeType(mimeType: String) : Comparable<MimeType> {
    private val type: String
    private val subtype: String

    init {
        // Split into type and subtype, dropping trailing empty parts.
        val parts = mimeType.split(Regex("/"), limit = 0).dropLastWhile { it.isEmpty() }
        type = parts[0]
        subtype = parts[1]
    }

    // A matching type weighs more than a matching subtype.
    override fun compareTo(other: MimeType): Int {
        var result = 0
        if (type == other.type) result += 2
        // Scores 0 to 3: text/plain against text/html gives 2.
        return if (subtype != other.subtype) result else result + 1
    }
}
