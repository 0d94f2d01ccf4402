/*
 * Uppercases only the first character using root-locale rules and leaves the rest unchanged, e.g.
 * "clock" becomes "Clock". An empty string is returned as is.
 */
package text

import java.util.Locale

class Capitalize : (String) -> String {

    companion object {
        val CAPITALIZE: (String) -> String = Capitalize()
    }

    override fun invoke(string: String): String {
        var outputString = string
        if (string.isNotEmpty()) {
            outputString = "${string[0].toString().uppercase(Locale.ROOT)}${string.substring(1)}"
        }
        return outputString
    }
}
