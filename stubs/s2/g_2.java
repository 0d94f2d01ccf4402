// Stand-in for an outside result type handed to ResultListener.onResult (only used as a type).
package s2;

public class g_2 {
}
