// Stand-in for Hilt's RetainedLifecycleImpl (ActivityRetainedLifecycle).
package dagger.hilt.android.internal.lifecycle;

public final class RetainedLifecycleImpl {
}
