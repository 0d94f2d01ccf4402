// Stand-in for the ad SDK's service engine: keeps each named call and its JSON arguments.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import future.PendingValue;

public class sn {
    public final List<Object[]> calls = new ArrayList<>();

    /** Records the call and returns a completed value holding its arguments. */
    public PendingValue a(String callName, JSONObject args) {
        synchronized (calls) {
            calls.add(new Object[]{callName, args});
        }
        PendingValue value = new PendingValue();
        value.complete(args);
        return value;
    }
}
