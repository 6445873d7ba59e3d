/*
 * Draws a textured, rotating sphere with OpenGL ES 3.0. The constructor builds a 60-slice
 * latitude/longitude grid of interleaved position and texture-coordinate vertices, plus a
 * triangle-strip index list, into NIO buffers. setTextureId needs a current GL context: it stores
 * the texture, builds the shader program and uploads both buffers into a VAO. updateProjection
 * sets the camera and orthographic projection; each draw advances the spin angle, builds the model
 * matrix from the given position and scale, and issues one indexed strip draw.
 */
package com.huawei.genexcloud.speedtest.lib.university.v3;

import android.content.Context;
import android.opengl.GLES30;
import android.opengl.Matrix;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

import com.huawei.genexcloud.speedtest.lib.university.NioBuffers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SphereRenderer {
    public final Context context;
    public final float radius;
    public int textureId;
    public final FloatBuffer vertexBuffer;
    public final ShortBuffer indexBuffer;

    public int vertexDataSize;

    public int indexCount;
    public int[] vaoIds;
    public int[] bufferIds;
    public int[] indexBufferIds;

    public float rotation;

    public int program;
    public int positionLocation;
    public int texCoordLocation;
    public int modelMatrixLocation;
    public int viewMatrixLocation;
    public int projectionMatrixLocation;

    public float[] modelMatrix;
    public float[] viewMatrix;
    public float[] projectionMatrix;

    /**
     * Each of the first slices/2 rows alternates vertex k of row i with vertex k of row i+1,
     * column by column, and the last row lists its own vertices once. For 60 slices that is 30×122
     * = 3660 entries plus 61, exactly the 61×61 = 3721 slots allocated, so no -1 fill value
     * remains; vertex indices must stay below 32768 to survive the short cast.
     */
    private short[] buildIndices(int stacks) {
        int slices = stacks;
        int scalar = 1;

        int totalVertices = (slices + scalar) * (slices + scalar);
        short[] result = new short[totalVertices];
        for (int i = 0; i < result.length; i++) result[i] = (short) (-1);

        // rows = slices/2 + 1 matches the vertex rows in buildVertices; both use integer division,
        // so both must be given the same slices value.
        int rows = slices / 2 + scalar;
        int curSlices = slices + scalar;
        int kStart, k1, k2;
        for (int i = 0; i < rows; i++) {
            if (i + scalar >= rows) {
                k1 = 0;
                kStart = curSlices;

                while (k1 < kStart) {
                    k2 = i * curSlices;
                    // On the last row, 2*i*curSlices equals the number of entries written by the
                    // earlier rows, so these entries follow straight after them.
                    result[2 * k2 + k1] = (short) (k2 + k1);
                    k1++;
                }
            } else {
                k1 = 0;
                kStart = curSlices;

                while (k1 < kStart) {
                    k2 = i * (curSlices * 2);
                    int l = k1 * 2;
                    // The even slot takes vertex k of row i and the odd slot vertex k of row i+1,
                    // so successive strip triangles cover the band between two rings.
                    result[k2 + l] = (short) (i * curSlices + k1);
                    result[k2 + l + scalar] = (short) ((i + scalar) * curSlices + k1);
                    k1++;
                }
            }
        }
        return result;
    }

    private void initProgram() {
        this.program = ShaderTools.Companion.createProgram(
                ShaderTools.Companion.readAssetText(this.context, "texture/vertex_earth.glsl"),
                ShaderTools.Companion.readAssetText(this.context, "texture/frag_earth.glsl")
        );
        positionLocation = GLES30.glGetAttribLocation(program, "vPosition");
        texCoordLocation = GLES30.glGetAttribLocation(program, "vTexCoords");
        modelMatrixLocation = GLES30.glGetUniformLocation(program, "modelMatrix");
        viewMatrixLocation = GLES30.glGetUniformLocation(program, "viewMatrix");
        projectionMatrixLocation = GLES30.glGetUniformLocation(program, "projectionMatrix");

    }

    private float[] buildVertices(int stacks) {
        int slices = stacks;
        int scalar = 1;
        float radius = this.radius;

        // The angle step 2π/slices is used for both longitude and latitude; because rows stop at
        // slices/2, the polar angle runs from 0 to π (31 rows, 6° apart, for 60 slices). Slices
        // below 2 make slices/2 zero and stepZ infinite.
        float stepX = 6.28318F / slices;
        float stepY = 1.0F / slices;
        float stepZ = 1.0F / (slices / 2);
        int totalVertices = (slices / 2 + scalar) * (slices + scalar);
        float[][] originVertices = new float[totalVertices][];
        for (int i = 0; i < originVertices.length; i++) {
            float[] empty = new float[5];
            empty[0] = 0.0F;
            empty[1] = 0.0F;
            empty[2] = 0.0F;
            empty[3] = 0.0F;
            empty[4] = 0.0F;
            originVertices[i] = empty;
        }

        int curSlices = slices + scalar;
        for (int i = 0; i < slices / 2 + scalar; i++) {
            float r00 = -radius;
            float r01 = i * stepX;
            // y = -radius·cos(θ) puts row 0 at the bottom pole (y = -radius) and the last row at
            // the top; r1 = radius·sin(θ) is the ring radius, which is zero at both poles.
            float r0 = r00 * (float) Math.cos(r01);
            float r10 = radius;
            float r11 = i * stepX;
            float r1 = r10 * (float) Math.sin(r11);
            // Each ring has slices+1 vertices, so the first and last columns share a position but
            // carry u = 1 and u = 0; the texture wraps fully around without sharing a coordinate
            // at the seam.
            for (int j = 0; j < slices + scalar; j++) {
                float x = r1 * (float) Math.cos(stepX * j);
                float y = r0;
                float z = r1 * (float) Math.sin(stepX * j);
                float u = 1.0F - j * stepY;
                float v = i * stepZ;
                originVertices[i * curSlices + j] = new float[]{x, y, z, u, v};
            }
        }

        // Flattens the rows into 5 floats per vertex (x, y, z, u, v); 60 slices give 31×61 = 1891
        // vertices, or 9455 floats.
        ArrayList<Float> vertexsList = new ArrayList<>();
        for (float[] originVertex : originVertices) {
            for (float vertex : originVertex) {
                vertexsList.add(vertex);
            }
        }

        return CollectionsKt.toFloatArray(vertexsList);
    }

    private void initBuffers() {
        // Recreate VAO and buffers
        GLES30.glDeleteVertexArrays(1, this.vaoIds, 0);
        GLES30.glDeleteBuffers(3, this.bufferIds, 0);
        GLES30.glDeleteBuffers(1, this.indexBufferIds, 0);
        GLES30.glGenVertexArrays(1, this.vaoIds, 0);
        // Only bufferIds[0] is generated and used for vertex data.
        GLES30.glGenBuffers(1, this.bufferIds, 0);
        GLES30.glGenBuffers(1, this.indexBufferIds, 0);
        GLES30.glBindVertexArray(this.vaoIds[0]);

        // vertex buffer
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, bufferIds[0]);
        // vertexDataSize counts floats, so multiplying by 4 gives bytes.
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, this.vertexDataSize * 4, this.vertexBuffer, GLES30.GL_STATIC_DRAW);

        // index buffer
        GLES30.glBindBuffer(GLES30.GL_ELEMENT_ARRAY_BUFFER, this.indexBufferIds[0]);
        // Binding the element buffer while the VAO is bound records it in the VAO, so draw only
        // needs to bind the VAO; each index is a 2-byte short.
        GLES30.glBufferData(GLES30.GL_ELEMENT_ARRAY_BUFFER, indexCount * 2, this.indexBuffer, GLES30.GL_STATIC_DRAW);

        // position attr
        GLES30.glEnableVertexAttribArray(this.positionLocation);
        // Both attributes read the array buffer bound above with a 20-byte stride: position at
        // byte 0, texture coordinates at byte 12.
        GLES30.glVertexAttribPointer(this.positionLocation, 3, GLES30.GL_FLOAT, false,5 * 4, 0);

        // texture coordinate attr
        GLES30.glEnableVertexAttribArray(this.texCoordLocation);
        GLES30.glVertexAttribPointer(this.texCoordLocation, 2, GLES30.GL_FLOAT, false,5 * 4, 12);

        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
        GLES30.glBindVertexArray(0);
        // The element buffer is unbound only after the VAO, because unbinding it earlier would
        // clear the VAO's element binding.
        GLES30.glBindBuffer(GLES30.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    public void draw(float mx, float my, float mz, float speed) {

        // draw earth
        GLES30.glUseProgram(this.program);

        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, this.textureId);
        GLES30.glUniform1i(this.texCoordLocation, 0);
        // Set up for drawing earth
        this.rotation += speed;
        this.rotation %= 360.0F;

        // Rebuilt from identity on each call in the order translate, scale, rotate: the sphere
        // spins about its own centre, and mz scales it without moving the mx, my position.
        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.translateM(this.modelMatrix, 0, mx, my, 0.0f);
        Matrix.scaleM(modelMatrix, 0, mz, mz, mz);
        Matrix.rotateM(this.modelMatrix, 0, this.rotation, 0.0f, 1.0f,0.0f);

        GLES30.glUniformMatrix4fv(this.viewMatrixLocation, 1, false, this.viewMatrix,0);
        GLES30.glUniformMatrix4fv(this.modelMatrixLocation, 1, false, this.modelMatrix,0);
        GLES30.glUniformMatrix4fv(this.projectionMatrixLocation, 1, false, this.projectionMatrix,0);

        // Bind VAO
        GLES30.glBindVertexArray(this.vaoIds[0]);
        // Reads indexCount unsigned shorts from offset 0 of the element buffer recorded in the
        // VAO.
        GLES30.glDrawElements(GLES30.GL_TRIANGLE_STRIP, indexCount, GLES30.GL_UNSIGNED_SHORT, 0);

        GLES30.glBindVertexArray(0);
    }

    public void updateProjection(int width, int height) {
        float scale = (float) width / (float) height;
        // The camera looks down -z from (0,1.55,1), centring the view 1.55 above the origin. The
        // ortho range of ±scale horizontally and ±1 vertically keeps the sphere round.
        Matrix.setLookAtM(viewMatrix, 0, 0, 1.55F, 1F, 0, 1.55F, 0, 0, 1, 0);
        Matrix.orthoM(this.projectionMatrix, 0, -scale, scale, -1.0F, 1.0F, 0.1F, 100.0F);

    }

    /**
     * Besides storing the id, this re-runs program and buffer setup, making it the step that
     * readies the renderer to draw; view and projection stay identity until updateProjection runs.
     */
    public void setTextureId(int textureId) {
        this.textureId = textureId;
        // Reset view and projection matrices to identity
        Matrix.setIdentityM(this.viewMatrix, 0);
        Matrix.setIdentityM(this.projectionMatrix, 0);

        initProgram();
        initBuffers();
    }

    /**
     * The ids are left in place, so a later setTextureId deletes them again before creating new
     * ones.
     */
    public void release() {
        // Delete VAO and VBOs
        GLES30.glDeleteVertexArrays(1, this.vaoIds, 0);
        GLES30.glDeleteBuffers(3, this.bufferIds, 0);
        GLES30.glDeleteBuffers(1, this.indexBufferIds, 0);

        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
        GLES30.glBindVertexArray(0);
        GLES30.glBindBuffer(GLES30.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    /**
     * Only CPU work happens here. Vertices and indices are both built for 60 slices, so changing
     * the resolution means changing both calls together.
     */
    public SphereRenderer(Context mContext, float radius) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");

        this.context = mContext;
        this.radius = radius;

        this.vaoIds = new int[] {-1};
        this.bufferIds = new int[] {-1, -1, -1};
        this.indexBufferIds = new int[] {-1};

        this.viewMatrix = new float[16];
        for (int i = 0; i < 16; i++) this.viewMatrix[i] = 1.0F;
        this.projectionMatrix = new float[16];
        for (int i = 0; i < 16; i++) this.projectionMatrix[i] = 1.0F;
        // Starts as zeros; draw sets it to identity before each use.
        this.modelMatrix = new float[16];

        float[] vertexs = buildVertices(60);
        this.vertexDataSize = vertexs.length;
        vertexBuffer = NioBuffers.BufferFactory.createFloatBuffer$default(NioBuffers.Companion, vertexs, 0, 2, null);

        // Data buffers
        short[] indexes = buildIndices(60);
        indexCount = indexes.length;
        indexBuffer = NioBuffers.Companion.createShortBuffer(indexes);

    }
}
