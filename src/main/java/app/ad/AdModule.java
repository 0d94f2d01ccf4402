/*
 * An empty class; ApplicationComponentSupplier hands a new instance of it to SingletonCImpl.
 */
package app.ad;

public final class AdModule {
}
