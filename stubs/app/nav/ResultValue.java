// Stand-in for an outside result type handed to ResultListener.onResult (only used as a type).
package app.nav;

public class ResultValue {
}
