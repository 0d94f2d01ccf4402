// Stand-in for kotlin's JDK8PlatformImplementations.ReflectSdkVersion: the Android API level, null off Android.
package sdk;

public final class SdkInfo {
    public static final Integer apiLevel = readApiLevel();

    private static Integer readApiLevel() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
