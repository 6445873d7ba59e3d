/*
 * Holds the settings for producing a BMP frame from video: a pixel format, a time in milliseconds,
 * a rotate flag, a mode, and a target width and height. Nothing here reads or checks them, so each
 * value is returned exactly as stored.
 */
package com.huawei.wisevideo.entity;

/**
 * 截图生成bmp图片的参数。
 *
 */
public class BmpFrameParam {
    private int pixelFormat = 0;
    
    private long timeMs = 0L;
    
    private boolean rotate = false;
    
    private int mode = 0;
    
    private int width = 0;
    
    private int height = 0;
    
    
    /**
     * Leaves every field at its declared default (zero, or false for rotate) until the setters
     * run.
     */
    public BmpFrameParam(){
        
    }

    /**
     * Copies all six arguments into the fields with no range checks, so a negative size or time is
     * kept as passed.
     */
    public BmpFrameParam(int pixelFormat, long timeMs, boolean rotate, int mode, int width, int height) {
        this.pixelFormat = pixelFormat;
        this.timeMs = timeMs;
        this.rotate = rotate;
        this.mode = mode;
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getMode() {
        return mode;
    }

    public int getPixelFormat() {
        return pixelFormat;
    }

    public long getTimeMs() {
        return timeMs;
    }

    public int getWidth() {
        return width;
    }

    public boolean isRotate() {
        return rotate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPixelFormat(int pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    public void setTimeMs(long timeMs) {
        this.timeMs = timeMs;
    }

    public void setWidth(int width) {
        this.width = width;
    }
    
    
}
