// Stand-in for navigation-compose's createNavController(context) lambda.
package L1;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0<Object> {
    public final Context context;
    public final int kind;

    public k_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new K1.C_2(context);
    }
}
