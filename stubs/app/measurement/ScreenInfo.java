// Stand-in for the Firebase measurement current-screen record.
package app.measurement;

public final class ScreenInfo {
    public final String name;
    public final String screenClass;
    public final long id;

    public ScreenInfo(String name, String screenClass, long id) {
        this.name = name;
        this.screenClass = screenClass;
        this.id = id;
    }
}
