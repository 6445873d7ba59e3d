/*
 * Contract for a drawable scene component: viewport, position and scale setters, an animated
 * move-and-scale over a duration, fade settings and teardown.
 */
package com.huawei.genexcloud.speedtest.lib.university;

public interface Renderer {
   void animate(float startX, float startY, float endX, float endY, float startScale, float endScale, long duration);

   void onDestroy();

   void setFade(float speed, int count, float size);

   void setPosition(float x, float y, float z);

   void setScale(float scale);

   void setViewport(float left, float top, float right, float bottom);
}
