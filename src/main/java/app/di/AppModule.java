/*
 * An empty class; the supplier passes three separate instances of it to SingletonCImpl.
 */
package app.di;

public final class AppModule {
}
