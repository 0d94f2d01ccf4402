// Stand-in for the target type of an R8-outlined failing cast.
package misc;

public class CastTarget {
}
