// Stand-in for Hilt's RetainedLifecycleImpl (ActivityRetainedLifecycle).
package I5;

public final class h_2 {
}
