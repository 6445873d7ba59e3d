/*
 * Holds a response code and a list of tile info, with the fields mapped through JsonKey to the
 * JSON keys code and tileInfoList. The values are set in the constructor and exposed only through
 * getters.
 */
package unnamed;

import java.util.List;

public class TileInfoResult {

    @JsonKey("code")
    private String code;

    @JsonKey("tileInfoList")
    private List<TileInfo> tileInfoList;

    public TileInfoResult(String code, List<TileInfo> tileInfoList) {
        this.code = code;
        this.tileInfoList = tileInfoList;
    }

    public List<TileInfo> getTileInfoList() {
        return tileInfoList;
    }

    public String getCode() {
        return code;
    }
}
