/*
 * Accepts a file only when its whole name matches a regular expression held as a byte-built
 * string.
 */
package belvera.android.library;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class CpuFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        // Pattern.matches compiles the pattern on each call and needs the entire name to match,
        // not a substring.
        return Pattern.matches(new String(new byte[]{}), file.getName());
    }
}
