/*
 * Draws one textured square with OpenGL ES 1.x fixed-function calls. The constructor bakes six
 * vertex positions (two triangles spanning ±scale) and matching texture coordinates into float
 * buffers. setAspectRatio sets the horizontal extent of the orthographic view. Each draw rebuilds
 * projection and camera, moves and scales the quad, and draws it with whatever textureId holds,
 * which is 0 until setTextureId is called.
 */
package com.huawei.genexcloud.speedtest.lib.university.v1;

import android.opengl.GLU;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.huawei.genexcloud.speedtest.lib.university.NioBuffers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuadRenderer {
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    /**
     * Half-width of the orthographic view used by draw; 0.5 until setAspectRatio replaces it with
     * width/height.
     */
    public float scale = 0.5F;
    public int textureId;

    public void draw(GL10 gl, float x, float y, float z) {
        Intrinsics.checkNotNullParameter(gl, "gl");
        // 设置投影矩阵
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // With scale = width/height, one unit covers the same screen length on both axes; near 0.1
        // and far 100 keep the quad at z=0 in range because the eye sits at z=1.
        gl.glOrthof(-this.scale, this.scale, -1.0f, 1.0f, 0.1f, 100.0f);

        // 设置模型视图矩阵
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        // The camera at (0,1.55,1) looks straight down -z, so the view is centred 1.55 above the
        // origin, and a quad at y=0 falls outside the ±1 vertical range unless y moves it up.
        GLU.gluLookAt(gl, 0, 1.55f, 1f, 0, 1.55f, 0, 0, 1, 0);

        // 移动和缩放
        gl.glTranslatef(x, y, 0.0f);
        // z acts as a uniform scale factor, not a depth; translation is applied after scaling in
        // vertex space, so x and y are not multiplied by it.
        gl.glScalef(z, z, z);

        // 开始渲染
        gl.glPushMatrix();

        // 启用顶点数组
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        // Three floats per vertex, tightly packed, matching the 18-float vertex array built in the
        // constructor.
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.vertexBuffer);

        // 启用纹理
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.texCoordBuffer);

        // 绑定纹理
        gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);

        // 绘制四边形
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // Six vertices make two triangles; full white leaves the texture colours unchanged under
        // the default modulate texture mode.
        gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6);

        // 禁用纹理和顶点数组
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);

        gl.glPopMatrix();
    }

    // 更新纵横比（高度为0时按1处理）
    public void setAspectRatio(int screenWidth, int screenHeight) {
        // Example: 1080x1920 gives 0.5625; a height of 0 is treated as 1 to avoid dividing by
        // zero, so 1080x0 gives 1080.
        this.scale = (float) screenWidth / (screenHeight == 0 ? 1 : screenHeight);
    }

    // 设置纹理ID
    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    /**
     * This scale sets the vertex half-size of the quad, not the projection field of the same name.
     */
    public QuadRenderer(float scale) {
        // 初始化顶点坐标（两个三角形组成的四边形，乘以scale）
        float[] vertexCoords = {
                -1 * scale, 1 * scale, 0.0f,
                -1 * scale, -1 * scale, 0.0f,
                1 * scale, 1 * scale, 0.0f,

                -1 * scale, -1 * scale, 0.0f,
                1 * scale, -1 * scale, 0.0f,
                1 * scale, 1 * scale, 0.0f
        };

        // 初始化纹理坐标
        float[] texCoords = {
                0.0f, 0.0f,
                0.0f, 1.0f,
                1.0f, 0.0f,

                0.0f, 1.0f,
                1.0f, 1.0f,
                1.0f, 0.0f
        };

        // 将数组转换成FloatBuffer
        vertexBuffer = NioBuffers.BufferFactory.createFloatBuffer$default(NioBuffers.Companion, vertexCoords, 0, 2, null);
        texCoordBuffer = NioBuffers.BufferFactory.createFloatBuffer$default(NioBuffers.Companion, texCoords, 0, 2, null);
    }

    // 默认参数构造：mask 第0位为1时使用 0.5F
    public QuadRenderer(float scale, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, the passed scale is ignored: mask=1 with scale=2 builds a
        // quad of half-size 0.5.
        this(((mask & 1) != 0) ? 0.5F : scale);
    }
}
