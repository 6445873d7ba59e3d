/*
 * Draws a textured square centred on the sphere position with GLES 3 shaders, twice per call: once
 * with the glow texture and once with the sawtooth texture on top of it. init must run with a
 * context current; it stores both texture ids, compiles the shader pair from assets, looks up the
 * attribute and uniform locations, and builds the vertex array and buffer. resize then fixes the
 * camera and orthographic projection, draw rebuilds the model matrix for each pass, and release
 * deletes the vertex array and buffer.
 */
package com.huawei.genexcloud.speedtest.lib.university.v3

import android.content.Context
import android.opengl.GLES30
import android.opengl.Matrix
import com.huawei.genexcloud.speedtest.lib.university.NioBuffers
import java.nio.FloatBuffer

class Glow(private val context: Context) {

    private var program = 0
    private var positionAttrib = 0
    private var texCoordAttrib = 0
    private var modelMatrixLoc = 0
    private var viewMatrixLoc = 0
    private var projectionMatrixLoc = 0

    private var texId = 0
    private var sawtoothTexId = 0
    /**
     * Every element starts at 1; init resets view and projection to identity, resize replaces
     * them, and drawGlow rebuilds the model matrix on each pass.
     */
    private var viewMatrix = FloatArray(16) { 1f }
    private var projectionMatrix = FloatArray(16) { 1f }
    private var modelMatrix = FloatArray(16) { 1f }

    /**
     * A half size of 0.5 makes the quad a unit square from -0.5 to 0.5 before scaling.
     */
    private val halfSize = 0.5f * 1f

    /**
     * Start as -1 and hold the GL names after createBuffers.
     */
    private var vaoId = intArrayOf(-1)
    private var vboId = intArrayOf(-1)

    // 两个三角形组成的矩形
    private val vertexBuffer: FloatBuffer = NioBuffers.Companion.createFloatBuffer(
        floatArrayOf(
            // x, y, z, u, v
            -halfSize, halfSize, 0f, 0f, 0f,
            -halfSize, -halfSize, 0f, 0f, 1f,
            halfSize, halfSize, 0f, 1f, 0f,
            -halfSize, -halfSize, 0f, 0f, 1f,
            halfSize, -halfSize, 0f, 1f, 1f,
            halfSize, halfSize, 0f, 1f, 0f
        )
    )


    /**
     * Deletes whatever names a previous call left before generating new ones, so calling init
     * again replaces the old objects.
     */
    private fun createBuffers() {
        GLES30.glDeleteVertexArrays(1, vaoId, 0)
        GLES30.glDeleteBuffers(1, vboId, 0)
        // 创建VAO和VBO
        GLES30.glGenVertexArrays(1, vaoId, 0)
        GLES30.glGenBuffers(1, vboId, 0)
        // 绑定VAO
        GLES30.glBindVertexArray(vaoId[0])
        // 绑定VBO并填充数据
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, vboId[0])
        // The buffer takes capacity times 4 bytes: 30 floats, 120 bytes.
        GLES30.glBufferData(
            GLES30.GL_ARRAY_BUFFER, vertexBuffer.capacity() * Float.SIZE_BYTES, vertexBuffer,
            GLES30.GL_STATIC_DRAW
        )
        // Each vertex is 5 floats (20 bytes): position at offset 0, texture coordinates at offset
        // 12. Both triangles are counterclockwise seen from +z, so they survive the back-face
        // culling that UniverseRendererV3 enables.
        GLES30.glEnableVertexAttribArray(positionAttrib)
        GLES30.glVertexAttribPointer(
            positionAttrib, 3, GLES30.GL_FLOAT, false,
            5 * Float.SIZE_BYTES, 0
        )
        GLES30.glEnableVertexAttribArray(texCoordAttrib)
        GLES30.glVertexAttribPointer(
            texCoordAttrib, 2, GLES30.GL_FLOAT, false,
            5 * Float.SIZE_BYTES, 3 * Float.SIZE_BYTES
        )
        // 恢复默认绑定
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0)
        // The VAO keeps the buffer captured by glVertexAttribPointer, so unbinding GL_ARRAY_BUFFER
        // first does not detach it.
        GLES30.glBindVertexArray(0)
    }

    private fun drawGlow(texId: Int, x: Float, y: Float, scale: Float) {
        // 使用着色器程序
        GLES30.glUseProgram(program)
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, texId)
        GLES30.glUniform1i(texCoordAttrib, 0)
        // Scaling is applied to vertices before translation, so the quad grows about its own
        // centre. With scale 2 and x = 0.3, the right edge at 0.5 goes to 1.0 and then to 1.3.
        Matrix.setIdentityM(modelMatrix, 0)
        Matrix.translateM(modelMatrix, 0, x, y, 0f)
        Matrix.scaleM(modelMatrix, 0, scale, scale, scale)
        GLES30.glUniformMatrix4fv(viewMatrixLoc, 1, false, viewMatrix, 0)
        GLES30.glUniformMatrix4fv(modelMatrixLoc, 1, false, modelMatrix, 0)
        GLES30.glUniformMatrix4fv(projectionMatrixLoc, 1, false, projectionMatrix, 0)
        // 绑定VAO
        GLES30.glBindVertexArray(vaoId[0])
        // 绘制
        GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, 6)
        GLES30.glBindVertexArray(0)
    }

    private fun createProgram() {
        val vertexShader = ShaderTools.readAssetText(context, "texture/vertex_glow.glsl")
        val fragmentShader = ShaderTools.readAssetText(context, "texture/frag_glow.glsl")
        // Create OpenGL ES program executables
        program = ShaderTools.createProgram(vertexShader, fragmentShader)
        // Get Attribute Locations
        positionAttrib = GLES30.glGetAttribLocation(program, "vPosition")
        texCoordAttrib = GLES30.glGetAttribLocation(program, "vTexCoords")
        modelMatrixLoc = GLES30.glGetUniformLocation(program, "modelMatrix")
        viewMatrixLoc = GLES30.glGetUniformLocation(program, "viewMatrix")
        projectionMatrixLoc = GLES30.glGetUniformLocation(program, "projectionMatrix")
    }

    /**
     * The sawtooth pass is drawn after the glow and so over it; blending and depth state come from
     * the caller.
     */
    fun draw(x: Float, y: Float, scale: Float) {
        drawGlow(texId, x, y, scale)
        drawGlow(sawtoothTexId, x, y, scale)
    }

    fun resize(width: Int, height: Int) {
        // The eye sits at (0, 1.55, 1) and looks straight down -z, so the ortho box covers x from
        // -ratio to ratio and world y from 0.55 to 2.55. A 1080 by 2160 surface gives ratio 0.5
        // and x from -0.5 to 0.5. The quad at z = 0 is 1 unit away, inside the 0.1 to 100 range.
        val ratio: Float = width.toFloat() / height
        // 设置相机位置
        Matrix.setLookAtM(
            viewMatrix, 0, 0.0f, 1.55f, 1.0f, 0f, 1.55f, 0.0f, 0f, 1.0f, 0.0f
        )
        Matrix.orthoM(projectionMatrix, 0, -ratio, ratio, -1f, 1f, 0.1f, 100f)
    }

    /**
     * Needs a current GLES 3 context; resize must follow before the first draw, or the identity
     * matrices set here stay in use.
     */
    fun init(texId: Int, sawtoothTexId: Int) {
        this.sawtoothTexId = sawtoothTexId
        this.texId = texId
        Matrix.setIdentityM(viewMatrix, 0)
        Matrix.setIdentityM(projectionMatrix, 0)
        createProgram()
        createBuffers()
    }

    /**
     * The shader program and the two textures are not deleted here.
     */
    fun release() {
        GLES30.glDeleteVertexArrays(1, vaoId, 0)
        GLES30.glDeleteBuffers(1, vboId, 0)
        GLES30.glBindVertexArray(0)
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0)
    }
}
