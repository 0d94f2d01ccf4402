// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (receiver of a graphics-layer block).
package graphics;

public interface AnimationBuilder {
    void setAlpha(float alpha);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setTransformOrigin(long transformOrigin);
}
