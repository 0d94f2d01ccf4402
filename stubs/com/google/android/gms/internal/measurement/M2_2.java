// Stand-in for the measurement SDK's protobuf repeated-field list (ProtobufList).
package com.google.android.gms.internal.measurement;

public class M2_2<E> extends java.util.ArrayList<E> {
}
