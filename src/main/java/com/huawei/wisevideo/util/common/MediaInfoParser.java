package com.huawei.wisevideo.util.common;

import com.huawei.wisevideo.entity.TrackInfo;
import com.huawei.wisevideo.entity.TrackType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the engines' track lists and classifies play sources. A track list is the JSON array that
 * VideoInfoUtil writes: {"index":"0","type":1,"language":""} per track, type 1 video and 2 audio.
 */
public final class MediaInfoParser {
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_AUDIO = 2;

    private MediaInfoParser() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isContentUri(String url) {
        return url != null && url.startsWith("content://");
    }

    /**
     * A request URL carries a play parameter (spVolumeId) that the play server resolves into
     * stream URLs, as HttpTool reads it.
     */
    public static boolean isRequestUrl(String url) {
        return StringTool.isNeedRequestUrl(url);
    }

    /**
     * The selected track of an engine that reports only its index.
     */
    public static TrackInfo parseTrackInfo(int index) {
        TrackInfo info = new TrackInfo();
        info.setId(index);
        return info;
    }

    public static TrackInfo[] parseTrackInfo(String trackList, TrackType type) {
        return parseTracks(trackList, type);
    }

    /**
     * The tracks of the given type (all of them for ALL_TYPE); a list that is not valid JSON
     * gives none.
     */
    public static TrackInfo[] parseTracks(String trackList, TrackType type) {
        List<TrackInfo> tracks = new ArrayList<>();
        if (isEmpty(trackList)) {
            return new TrackInfo[0];
        }
        try {
            JSONArray array = new JSONArray(trackList);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                int kind = item.optInt("type");
                TrackType trackType = kind == TYPE_VIDEO ? TrackType.VIDEO_TYPE
                    : kind == TYPE_AUDIO ? TrackType.AUDIO_TYPE : null;
                if (trackType == null || (type != TrackType.ALL_TYPE && type != trackType)) {
                    continue;
                }
                TrackInfo info = new TrackInfo();
                info.setId(Integer.parseInt(item.optString("index", "-1")));
                info.setType(trackType);
                info.setDesc(item.optString("language"));
                tracks.add(info);
            }
        } catch (JSONException | NumberFormatException e) {
            return new TrackInfo[0];
        }
        return tracks.toArray(new TrackInfo[0]);
    }

    /**
     * The first tracks followed by the second; a null side counts as empty.
     */
    public static TrackInfo[] mergeTrackInfo(TrackInfo[] first, TrackInfo[] second) {
        TrackInfo[] a = first == null ? new TrackInfo[0] : first;
        TrackInfo[] b = second == null ? new TrackInfo[0] : second;
        TrackInfo[] merged = new TrackInfo[a.length + b.length];
        System.arraycopy(a, 0, merged, 0, a.length);
        System.arraycopy(b, 0, merged, a.length, b.length);
        return merged;
    }
}
