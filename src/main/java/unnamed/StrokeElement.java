package unnamed;

/**
 * One stroke of a drawing layer: its path, width and style (a colour for graffiti, a pattern
 * drawable id for mosaic).
 */
public class StrokeElement extends PathHolder {
    private float strokeWidth;
    private int styleId;
    private int styleType;

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public void onStyleChanged(int styleType) {
        this.styleType = styleType;
    }
}
