/*
 * Maps one-based int codes to constant names and back for several enums, applies a final state to
 * a View, and offers tiny hash, size and StringBuilder helpers. For unknown codes some lookups
 * return the four-letter text "null", not a null reference, and others throw a
 * NullPointerException through throw null. The clock lookups pair up: clockStyleOf and
 * clockStyleName are inverses over codes 1 to 11, and likewise for size and position.
 * checkParameterNotNull reports the calling method and trims its own frames from the thrown trace.
 */
package app.text.layout;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.recyclerview.widget.RecyclerView;

import enums.Ordinals;

import kotlin.jvm.internal.Intrinsics;

import misc.CastTarget;

import shared.SharedUtils;

import strings.StringJoin;

// Names and values of int-coded enums, plus small string and hash helpers
public abstract class EnumNames {
    /**
     * Codes 1 to 11 give the clock style names; any other code, e.g. 0 or 12, gives the text
     * "null" rather than throwing, unlike clockStyleName.
     */
    public static String clockStyleNameOrNull(int value) {
        switch (value) {
            case 1:
                return "BASIC";
            case 2:
                return "DARK_OAK_WOOD";
            case 3:
                return "LIGHT_OAK_WOOD";
            case 4:
                return "DARK_GRAY_METAL";
            case 5:
                return "LIGHT_GRAY_METAL";
            case 6:
                return "SOFT_DARK";
            case 7:
                return "SOFT_LIGHT";
            case 8:
                return "ANALOG";
            case 9:
                return "NIGHT";
            case 10:
                return "GREEN_FOCUS";
            case 11:
                return "ORANGE_FOCUS";
            default:
                return "null";
        }
    }

    /**
     * Unknown codes, including 0 and negatives, yield the text "null" instead of throwing.
     */
    public static String queueStateName(int value) {
        if (value == 1) {
            return "IDLE";
        } else if (value == 2) {
            return "QUEUING";
        } else if (value == 3) {
            return "QUEUED";
        } else if (value == 4) {
            return "RUNNING";
        }
        return "null";
    }

    /**
     * Six lifecycle codes, 1 to 6; unlike the strict lookups, an unknown code returns the text
     * "null".
     */
    public static String lifecycleStateName(int value) {
        switch (value) {
            case 1:
                return "Created";
            case 2:
                return "Started";
            case 3:
                return "Resumed";
            case 4:
                return "Paused";
            case 5:
                return "Stopped";
            case 6:
                return "Destroyed";
            default:
                return "null";
        }
    }

    /**
     * Only 1 and 2 are known; every other code gives "null".
     */
    public static String batchTypeName(int value) {
        if (value == 1) {
            return "EVENT";
        } else if (value == 2) {
            return "FLUSH";
        }
        return "null";
    }

    /**
     * Codes 1 to 6; a result of "null" means the code matched none of them, not that the status
     * was absent.
     */
    public static String responseStatusName(int value) {
        switch (value) {
            case 1:
                return "SUCCESS";
            case 2:
                return "BAD_REQUEST";
            case 3:
                return "TIMEOUT";
            case 4:
                return "PAYLOAD_TOO_LARGE";
            case 5:
                return "TOO_MANY_REQUESTS";
            case 6:
                return "FAILED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 8, with UNKNOWN at 1; code 0 is not UNKNOWN but falls through to "null".
     */
    public static String constraintTypeName(int value) {
        switch (value) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 4; anything else gives "null".
     */
    public static String resultCodeName(int value) {
        if (value == 1) {
            return "OK";
        } else if (value == 2) {
            return "TRANSIENT_ERROR";
        } else if (value == 3) {
            return "FATAL_ERROR";
        } else if (value == 4) {
            return "INVALID_PAYLOAD";
        }
        return "null";
    }

    /**
     * Inverse of clockPositionName. The match is exact and case-sensitive, so "top" throws
     * IllegalArgumentException, and a null name throws NullPointerException before any comparison.
     */
    public static int clockPositionOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("TOP")) {
            return 1;
        }
        if (name.equals("CENTER")) {
            return 2;
        }
        if (!name.equals("BOTTOM")) {
            throw new IllegalArgumentException("No enum constant com.example.domain.model.ClockPosition.".concat(name));
        }
        return 3;
    }

    /**
     * Inverse of clockSizeName, from VERY_LARGE as 1 down to VERY_SMALL as 5; any other name
     * throws IllegalArgumentException whose message ends with that name.
     */
    public static int clockSizeOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("VERY_LARGE")) {
            return 1;
        }
        if (name.equals("LARGE")) {
            return 2;
        }
        if (name.equals("NORMAL")) {
            return 3;
        }
        if (name.equals("SMALL")) {
            return 4;
        }
        if (!name.equals("VERY_SMALL")) {
            throw new IllegalArgumentException("No enum constant com.example.domain.model.ClockSize.".concat(name));
        }
        return 5;
    }

    /**
     * Inverse of clockStyleName, so clockStyleOf(clockStyleName(n)) == n for each n from 1 to 11;
     * names are tried in code order, so later styles take more comparisons.
     */
    public static int clockStyleOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("BASIC")) {
            return 1;
        }
        if (name.equals("DARK_OAK_WOOD")) {
            return 2;
        }
        if (name.equals("LIGHT_OAK_WOOD")) {
            return 3;
        }
        if (name.equals("DARK_GRAY_METAL")) {
            return 4;
        }
        if (name.equals("LIGHT_GRAY_METAL")) {
            return 5;
        }
        if (name.equals("SOFT_DARK")) {
            return 6;
        }
        if (name.equals("SOFT_LIGHT")) {
            return 7;
        }
        if (name.equals("ANALOG")) {
            return 8;
        }
        if (name.equals("NIGHT")) {
            return 9;
        }
        if (name.equals("GREEN_FOCUS")) {
            return 10;
        }
        if (!name.equals("ORANGE_FOCUS")) {
            throw new IllegalArgumentException("No enum constant com.example.domain.model.ClockStyle.".concat(name));
        }
        return 11;
    }

    /**
     * The ordinal of finalState picks the action: 0 detaches the view from its parent if it has
     * one; 1, 2 and 3 set VISIBLE, GONE and INVISIBLE; any other ordinal leaves the view
     * untouched.
     */
    public static final void applyVisibility(int finalState, View view) {
        int ordinal = Ordinals.ordinal(finalState);
        if (ordinal == 0) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                // The log text is built only when the FragmentManager tag is loggable at VERBOSE,
                // so normal runs skip the string work.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    StringBuilder sb = new StringBuilder("SpecialEffectsController: Removing view ");
                    sb.append(view);
                    sb.append(" from container ");
                    sb.append(viewGroup);
                    Log.v("FragmentManager", sb.toString());
                }
                viewGroup.removeView(view);
            }
        } else if (ordinal == 1) {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                StringBuilder sb2 = new StringBuilder("SpecialEffectsController: Setting view ");
                sb2.append(view);
                sb2.append(" to VISIBLE");
                Log.v("FragmentManager", sb2.toString());
            }
            view.setVisibility(View.VISIBLE);
        } else if (ordinal == 2) {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                StringBuilder sb3 = new StringBuilder("SpecialEffectsController: Setting view ");
                sb3.append(view);
                sb3.append(" to GONE");
                Log.v("FragmentManager", sb3.toString());
            }
            view.setVisibility(View.GONE);
        } else if (ordinal == 3) {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                StringBuilder sb4 = new StringBuilder("SpecialEffectsController: Setting view ");
                sb4.append(view);
                sb4.append(" to INVISIBLE");
                Log.v("FragmentManager", sb4.toString());
            }
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the value unchanged when it is 1 to 4; for any other value throw null raises a
     * NullPointerException, so this acts as a range check.
     */
    public static int requireValidFourState(int value) {
        if (value == 1) {
            return 1;
        } else if (value == 2) {
            return 2;
        } else if (value == 3) {
            return 3;
        } else if (value == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * Shifts codes 1 to 5 down by one, e.g. 3 gives 2L; any other code throws a
     * NullPointerException.
     */
    public static long toZeroBasedLong(int value) {
        if (value == 1) {
            return 0L;
        } else if (value == 2) {
            return 1L;
        } else if (value == 3) {
            return 2L;
        } else if (value == 4) {
            return 3L;
        } else if (value == 5) {
            return 4L;
        }
        throw null;
    }

    /**
     * Codes 1 to 10 give operator names with a leading $; an unknown code throws a
     * NullPointerException instead of returning a placeholder.
     */
    public static String identifyOperationName(int value) {
        switch (value) {
            case 1:
                return "$set";
            case 2:
                return "$setOnce";
            case 3:
                return "$add";
            case 4:
                return "$append";
            case 5:
                return "$clearAll";
            case 6:
                return "$prepend";
            case 7:
                return "$unset";
            case 8:
                return "$preInsert";
            case 9:
                return "$postInsert";
            case 10:
                return "$remove";
            default:
                throw null;
        }
    }

    /**
     * Integer.hashCode returns the value itself, so (5, 0, 31) gives (5 + 0) * 31 = 155; overflow
     * wraps silently in int arithmetic.
     */
    public static int hashWithInt(int value, int addend, int multiplier) {
        return (Integer.hashCode(value) + addend) * multiplier;
    }

    /**
     * computeUInt32SizeNoTag gives the varint byte count of value, e.g. 300 needs 2 bytes, so
     * (300, 1, 2, 3) gives 8; a negative value counts as 5 bytes.
     */
    public static int sizeWithExtras(int value, int first, int second, int third) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits of value before the same add and multiply as
     * hashWithInt, e.g. 1L gives (1 + addend) * multiplier.
     */
    public static int hashWithLong(long value, int addend, int multiplier) {
        return (Long.hashCode(value) + addend) * multiplier;
    }

    /**
     * A null value throws NullPointerException from hashCode; otherwise the same add-then-multiply
     * as hashWithInt.
     */
    public static int hashWithString(String value, int addend, int multiplier) {
        return (value.hashCode() + addend) * multiplier;
    }

    /**
     * Returns the builder's whole contents, including anything appended before this call, not just
     * the new part.
     */
    public static String appendRecyclerViewLabel(RecyclerView view, StringBuilder sb) {
        sb.append(view.o());
        return sb.toString();
    }

    /**
     * Example: ("w=", 3, ", h=", 4) gives "w=3, h=4".
     */
    public static String concatWithInts(String first, int second, String third, int fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * A null part is written as the text "null" by string concatenation rather than throwing.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * These append helpers leave the appended text in the builder and return all of its contents,
     * e.g. a builder holding "x" with 7 and ';' gives "x7;".
     */
    public static String appendIntAndChar(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Same as appendIntAndChar with a String suffix; a null suffix is appended as "null".
     */
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * First then second, both after whatever the builder already holds.
     */
    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * checkNotNullParameter throws a NullPointerException naming the parameter when value is null;
     * only otherwise is a new, empty builder made, unrelated to value.
     */
    public static StringBuilder newBuilderAfterCheck(String value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder();
    }

    // Throws a NullPointerException naming the calling method when present is 0
    public static void checkParameterNotNull(int present, String parameterName) {
        // A nonzero flag returns at once; only 0 builds the message and throws.
        if (present == 0) {
            // Example trace: Thread.getStackTrace, EnumNames.checkParameterNotNull, Caller.run;
            // the first loop stops at index 1, the second at index 2, so the message names
            // Caller.run.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = EnumNames.class.getName();
            int index;
            // Skips to the first EnumNames frame, then past the run of them. The next frame
            // names the method reported in the message.
            for (index = 0; !stackTrace[index].getClassName().equals(name); index++) {}
            for (; stackTrace[index].getClassName().equals(name); index++) {}
            StackTraceElement caller = stackTrace[index];
            String message = StringJoin.builderOf("Parameter specified as non-null is null: method ", caller.getClassName(), ".",
                    caller.getMethodName(), ", parameter ").append(parameterName).toString();
            NullPointerException nullPointerException = new NullPointerException(message);
            // Strips the EnumNames frames so the thrown trace starts at the caller that passed the
            // null.
            sanitizeStackTrace(EnumNames.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    // Drops the frames up to and including the last one of className
    private static Throwable sanitizeStackTrace(String className, Throwable t) {
        StackTraceElement[] frames = t.getStackTrace();
        int last = -1;
        // last ends on the final matching index, and every frame up to it is dropped; with no
        // match it stays -1 and copyOfRange keeps the whole trace. Example: [EnumNames, EnumNames,
        // Caller] keeps [Caller].
        for (int i = 0; i < frames.length; i++) {
            if (className.equals(frames[i].getClassName())) {
                last = i;
            }
        }
        t.setStackTrace(java.util.Arrays.copyOfRange(frames, last + 1, frames.length));
        return t;
    }

    /**
     * A null value returns normally; any non-null value throws ClassCastException.
     */
    public static void failCast(CastTarget value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Appends in order and returns nothing; the caller reads the builder afterwards.
     */
    public static void appendIntAndStrings(StringBuilder sb, int value, String first, String second, String third) {
        sb.append(value);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    public static void appendIntAndStringsAndFail(StringBuilder sb, int value, String first, String second, String third) {
        sb.append(value);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        SharedUtils.fail(sb.toString());
        // If SharedUtils.fail returns, this throw null raises a NullPointerException, so the
        // method never completes normally.
        throw null;
    }

    /**
     * Strict twin of clockPositionNameOrNull: unknown codes throw a NullPointerException.
     */
    public static String clockPositionName(int value) {
        if (value == 1) {
            return "TOP";
        } else if (value == 2) {
            return "CENTER";
        } else if (value == 3) {
            return "BOTTOM";
        }
        throw null;
    }

    /**
     * Strict twin of clockSizeNameOrNull and inverse of clockSizeOf over 1 to 5.
     */
    public static String clockSizeName(int value) {
        if (value == 1) {
            return "VERY_LARGE";
        } else if (value == 2) {
            return "LARGE";
        } else if (value == 3) {
            return "NORMAL";
        } else if (value == 4) {
            return "SMALL";
        } else if (value == 5) {
            return "VERY_SMALL";
        }
        throw null;
    }

    /**
     * Strict twin of clockStyleNameOrNull: same names for 1 to 11, but any other code throws.
     */
    public static String clockStyleName(int value) {
        switch (value) {
            case 1:
                return "BASIC";
            case 2:
                return "DARK_OAK_WOOD";
            case 3:
                return "LIGHT_OAK_WOOD";
            case 4:
                return "DARK_GRAY_METAL";
            case 5:
                return "LIGHT_GRAY_METAL";
            case 6:
                return "SOFT_DARK";
            case 7:
                return "SOFT_LIGHT";
            case 8:
                return "ANALOG";
            case 9:
                return "NIGHT";
            case 10:
                return "GREEN_FOCUS";
            case 11:
                return "ORANGE_FOCUS";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 9, from NONE to CENTER_Y; unlike constraintTypeName there is no fallback text, so
     * unknown codes throw.
     */
    public static String anchorTypeName(int value) {
        switch (value) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Lenient twin of clockPositionName: unknown codes give the text "null".
     */
    public static String clockPositionNameOrNull(int value) {
        if (value == 1) {
            return "TOP";
        } else if (value == 2) {
            return "CENTER";
        } else if (value == 3) {
            return "BOTTOM";
        }
        return "null";
    }

    /**
     * Lenient twin of clockSizeName: codes outside 1 to 5 give "null".
     */
    public static String clockSizeNameOrNull(int value) {
        if (value == 1) {
            return "VERY_LARGE";
        } else if (value == 2) {
            return "LARGE";
        } else if (value == 3) {
            return "NORMAL";
        } else if (value == 4) {
            return "SMALL";
        } else if (value == 5) {
            return "VERY_SMALL";
        }
        return "null";
    }
}
