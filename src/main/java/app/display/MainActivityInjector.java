/*
 * Declares nothing; implementing it adds only this interface type.
 */
package app.display;

public interface MainActivityInjector {
}
