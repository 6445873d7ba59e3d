package com.huawei.mycenter.util;

import android.graphics.Rect;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unnamed.MyCenterLog;

/**
 * 解析9patch 对象
 */
public class NinePatchUtil {


    /**
     * 作用 用于获取.9图片的边距信息
     * 注意 当为图片大小不为xxpx时  需要用bitmap.getDensity与windowDensity对比，
     * 计算屏幕密度，将该边距信息转换成当前屏幕密度下的px
     * 缺点 出错了只能显示空
     *
     * @param chunk 9patch chunk 数据
     * @return Rect
     */

    public static Rect getPadding(byte[] chunk) {
        Rect padding = new Rect();
        try {
            // The chunk is read in native byte order.
            ByteBuffer buffer = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());
            byte wasDiv = buffer.get();
            // A zero first byte returns an all-zero padding.
            if (wasDiv == 0) {
                return padding;
            }
            buffer.get(); // skip x div count
            buffer.get(); // skip y div count
            buffer.get(); // skip color count
            buffer.getInt(); // skip x divs offset

            buffer.getInt(); // skip y divs offset
            // Padding starts at byte 12, after four single bytes and two ints, and is read as
            // left, right, top, bottom.
            padding.left = buffer.getInt();
            padding.right = buffer.getInt();
            padding.top = buffer.getInt();
            padding.bottom = buffer.getInt();
        } catch (BufferUnderflowException e) {
            MyCenterLog.info("NinePatchUtil", "getPadding error: ");
        }

        return padding;
    }
}
