/*
 * Checks only that the capitalizer from Capitalize.Companion returns the empty string as it is.
 */
package text;

import static org.junit.Assert.*;

import org.junit.Test;

/** First letter only is seen on the settings screen (SettingViewModelTest); the empty string is not. */
public class CapitalizeTest {
    @Test
    public void emptyStringIsReturnedUnchanged() {
        assertEquals("", Capitalize.Companion.getCAPITALIZE().invoke(""));
    }
}
