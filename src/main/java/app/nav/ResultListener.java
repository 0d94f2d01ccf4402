package app.nav;

import s2.g_2;

/**
 * Subclasses receive event strings through onEvent and results through onResult.
 */
public abstract class ResultListener {
	public abstract void onEvent(String event);

	public abstract void onResult(g_2 result);
}
