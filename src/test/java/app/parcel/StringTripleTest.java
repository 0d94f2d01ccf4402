/*
 * Checks that a StringTriple with a null middle field survives a Parcel round trip. The int
 * written after it is read back intact, so the creator consumes exactly what writeToParcel wrote.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringTripleTest {
    @Test
    public void travelsThroughAParcelWithAMissingField() {
        Parcel parcel = Parcel.obtain();
        new StringTriple("a", null, "c").writeToParcel(parcel, 0);
        parcel.writeInt(7);
        // Rewinding is required, or the creator would read from the end of the written data.
        parcel.setDataPosition(0);
        StringTriple back = StringTriple.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList("a", null, "c", 7), Arrays.asList(back.first, back.second, back.third, parcel.readInt()));
    }
}
