// Stand-in for the media player's routed audio device (read by no one here).
package com.google.android.gms.internal.ads;

public final class IL {
}
