/*
 * Extends BaseMediaInfo with plain mutable track properties: start and end offsets, width, height,
 * rotation, quality, deadline, buffered time and timestamp. Each property has its own getter and
 * setter, with no checks and no rules linking one field to another.
 */
package unnamed;

public class MediaTrackInfo extends BaseMediaInfo{
    private long startOffset;
    private long endOffset;
    private int width;
    private int height;
    private int rotation;
    private int quality;
    /**
     * Starts at -1, while every other field starts at Java's zero default, and keeps -1 until
     * setDeadline is called.
     */
    private long deadline = -1;
    private long bufferedTime;
    private long timestamp;

    public int getRotation() {
        return rotation;
    }

    public int getQuality() {
        return quality;
    }

    public long getDeadline() {
        return deadline;
    }

    public long getBufferedTime() {
        return bufferedTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void onChunk(byte[] chunk) {
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setBufferedTime(long bufferedTime) {
        this.bufferedTime = bufferedTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    /**
     * No check keeps startOffset at or below endOffset, and either setter may be called first.
     */
    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
