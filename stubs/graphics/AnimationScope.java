// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope (layer values; changed ones set bits in mutatedFields).
package graphics;

public class AnimationScope implements AnimationBuilder {
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public long transformOrigin = TransitionTarget.DEFAULT;
    public boolean clip;
    public int mutatedFields;

    @Override
    public void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            mutatedFields |= 0x4;
            this.alpha = alpha;
        }
    }

    @Override
    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            mutatedFields |= 0x1;
            this.scaleX = scaleX;
        }
    }

    @Override
    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            mutatedFields |= 0x2;
            this.scaleY = scaleY;
        }
    }

    @Override
    public void setTransformOrigin(long transformOrigin) {
        if (this.transformOrigin != transformOrigin) {
            mutatedFields |= 0x1000;
            this.transformOrigin = transformOrigin;
        }
    }

}
