/*
 * Keeps one default lI, created and registered with zG in the static block, and answers w by the
 * ordinal of the method code. Case 0 yields byte 1, case 1 null, case 3 a fresh instance, case 5
 * the shared default, and case 6 a lazily built parser. Any ordinal outside 0 to 6 throws
 * UnsupportedOperationException.
 */
package com.google.android.gms.internal.ads;

public final class lI extends zG {
    private static final lI zza;
    private static volatile hH zzb;
    private int zzc;
    private dG zzd = dG.E;
    private dG zze = dG.E;
    private dG zzf = dG.E;

    static {
        lI instance = new lI();
        zza = instance;
        zG.s(lI.class, instance);
    }

    public static lI z() {
        return zza;
    }

    @Override // com.google.android.gms.internal.ads.zG
    public final Object w(int method, zG arg) {
        switch (enums.Ordinals.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new lH(zza, "", new Object[]{"", "", "", ""});
            case 3:
                return new lI();
            case 4:
                return new q8(18, null);
            case 5:
                return zza;
            case 6:
                // Double-checked locking: volatile zzb is read once without the lock, then read
                // again under the class lock, so concurrent callers build only one yG.
                hH parser = zzb;
                if (parser == null) {
                    synchronized (lI.class) {
                        parser = zzb;
                        if (parser == null) {
                            parser = new yG();
                            zzb = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
