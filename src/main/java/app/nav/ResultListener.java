/*
 * Abstract callback that receives either a string event or a ResultValue result.
 */
package app.nav;

public abstract class ResultListener {
	public abstract void onEvent(String event);

	public abstract void onResult(ResultValue result);
}
