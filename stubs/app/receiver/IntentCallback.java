// Stand-in for the SDK's plain intent sink (DispatchingReceiver kind 0).
package app.receiver;

import android.content.Intent;

public interface IntentCallback {
    void onIntent(Intent intent);
}
