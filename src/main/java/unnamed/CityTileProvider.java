/*
 * Returns tile bytes for a long tile key by delegating to a TileRenderer built from the given
 * width and height, and recreates the renderer if it is null.
 */
package unnamed;

import com.huawei.riemann.common.api.location.CityTileCallback;

public class CityTileProvider implements CityTileCallback {

    private TileRenderer renderer;
    private int tileWidth = 25;
    private int tileHeight = 30;

    public CityTileProvider(int tileWidth, int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        renderer = new TileRenderer(tileWidth, tileHeight);
    }

    @Override
    public byte[] get(long tile) {
        if (renderer == null) {
            renderer = new TileRenderer(tileWidth, tileHeight);
        }
        return renderer.getTileData(tile);
    }

}
