// Stand-in for the ad SDK's ad request (an R8-merged int-kind class; kind 0 is a plain request).
package controls;

public class BaseController {
    public final int kind;

    public BaseController(int kind) {
        this.kind = kind;
    }
}
