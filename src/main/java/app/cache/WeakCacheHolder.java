/*
 * Declares the constant NONE and creates a WeakHashMap once, when the class is initialized.
 */
package app.cache;

import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
	public static final int NONE = 0;

	static {
		new WeakHashMap<>();
	}
}
