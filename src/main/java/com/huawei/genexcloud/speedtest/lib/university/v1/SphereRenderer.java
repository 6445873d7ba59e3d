/*
 * Draws a textured sphere that spins about its vertical axis under an orthographic projection.
 * Geometry and texture coordinates are built lazily on first draw. buildSphereVertices emits two
 * triangles per 5-degree patch, computeSphereTexCoords emits matching (u, v) pairs for a 72 by 36
 * grid, and each array is wrapped once in a direct buffer. draw advances the stored rotation on
 * every call; the caller supplies textureId and the aspect ratio.
 */
package com.huawei.genexcloud.speedtest.lib.university.v1;

import android.opengl.GLU;

import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.huawei.genexcloud.speedtest.lib.university.NioBuffers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class SphereRenderer {

   public final float radius;
   public float rotation;
   public float aspect;
   /**
    * Lazy holders: the buffer holders read the array holders, so the first draw computes all four
    * once.
    */
   public final Lazy sphereVertices;

   // Builds the sphere as two triangles per 5-degree latitude/longitude patch.
   private final float[] buildSphereVertices(float radius) {
      ArrayList<Float> vertices = new ArrayList<>();
      // Latitude runs from 90 down to -85 (36 bands) and longitude from 360 down to 5 (72 steps).
      // The array therefore holds 36 * 72 * 6 = 15552 vertices, or 46656 floats.
      for (double latitude = 90.0; latitude > -90; latitude -= (double) 5) {
         double longitude = 360.0;
         while (longitude > 0) {
            double scale = radius;
            double ringTop = Math.cos(Math.toRadians(latitude)) * scale;
            float x1 = (float) (Math.cos(Math.toRadians(longitude)) * ringTop);
            float y1 = (float) (Math.sin(Math.toRadians(latitude)) * scale);
            float z1 = (float) (Math.sin(Math.toRadians(longitude)) * ringTop);
            double step = 5;
            double lowerLatitude = latitude - step;
            double ringBottom = Math.cos(Math.toRadians(lowerLatitude)) * scale;
            float x2 = (float) (Math.cos(Math.toRadians(longitude)) * ringBottom);
            double sinLower = Math.sin(Math.toRadians(lowerLatitude));
            double sinLongitude = Math.sin(Math.toRadians(longitude));
            float y2 = (float) (sinLower * scale);
            float z2 = (float) (sinLongitude * ringBottom);
            double ringBottomNext = Math.cos(Math.toRadians(lowerLatitude)) * scale;
            // Longitude is stepped here, so x3/z3 and x4/z4 lie 5 degrees further round than x1/z1
            // and x2/z2.
            longitude -= step;
            float x3 = (float) (Math.cos(Math.toRadians(longitude)) * ringBottomNext);
            float y3 = (float) (Math.sin(Math.toRadians(lowerLatitude)) * scale);
            float z3 = (float) (Math.sin(Math.toRadians(longitude)) * ringBottomNext);
            double ringTopNext = Math.cos(Math.toRadians(latitude)) * scale;
            float x4 = (float) (Math.cos(Math.toRadians(longitude)) * ringTopNext);
            float z4 = (float) (Math.sin(Math.toRadians(longitude)) * ringTopNext);
            float y4 = (float) (scale * Math.sin(Math.toRadians(latitude)));
            // Per patch the vertex order is top, bottom, top-next, then top-next, bottom,
            // bottom-next. computeSphereTexCoords uses the same corner order: (u, v), (u, v +
            // stepV), (u + stepU, v).
            vertices.add(Float.valueOf(x1));
            vertices.add(Float.valueOf(y1));
            vertices.add(Float.valueOf(z1));
            vertices.add(Float.valueOf(x2));
            vertices.add(Float.valueOf(y2));
            vertices.add(Float.valueOf(z2));
            vertices.add(Float.valueOf(x4));
            vertices.add(Float.valueOf(y4));
            vertices.add(Float.valueOf(z4));
            vertices.add(Float.valueOf(x4));
            vertices.add(Float.valueOf(y4));
            vertices.add(Float.valueOf(z4));
            vertices.add(Float.valueOf(x2));
            vertices.add(Float.valueOf(y2));
            vertices.add(Float.valueOf(z2));
            vertices.add(Float.valueOf(x3));
            vertices.add(Float.valueOf(y3));
            vertices.add(Float.valueOf(z3));
         }
      }

      return CollectionsKt.toFloatArray(vertices);
   }

   public static final float[] computeSphereVertices(SphereRenderer renderer, float radius) {
      return renderer.buildSphereVertices(radius);
   }

   public SphereRenderer(float radius, int mask, DefaultConstructorMarker marker) {
      // Mask bit 1 replaces the radius with 0.5.
      this((mask & 1) != 0 ? 0.5F : radius);
   }

   private final float[] computeSphereTexCoords(int columns, int rows) {
      // Each cell has six vertices of two floats. With 72 columns and 36 rows that is 31104
      // floats, matching the 15552 sphere vertices.
      float[] texCoords = new float[columns * rows * 6 * 2];
      float stepU = 1.0F / (float)columns;
      float stepV = 1.0F / (float)rows;
      int offset = 0;

      for(int row = 0; row < rows; ++row) {
         for(int column = 0; column < columns; ++column) {
            // Row 0 is the band starting at latitude 90 and column 0 the patch starting at
            // longitude 360, so u grows as longitude falls.
            float u = (float)column * stepU;
            float v = (float)row * stepV;
            texCoords[offset++] = u;
            texCoords[offset++] = v;
            texCoords[offset++] = u;
            texCoords[offset++] = v + stepV;
            texCoords[offset++] = u + stepU;
            texCoords[offset++] = v;
            texCoords[offset++] = u + stepU;
            texCoords[offset++] = v;
            texCoords[offset++] = u;
            texCoords[offset++] = v + stepV;
            texCoords[offset++] = u + stepU;
            texCoords[offset++] = v + stepV;
         }
      }

      return texCoords;
   }

   private final FloatBuffer getTexCoordBuffer() {
      return (FloatBuffer)texCoordBuffer.getValue();
   }

   private final float[] getSphereTexCoords() {
      return (float[])sphereTexCoords.getValue();
   }

   private final float[] getSphereVertices() {
      return (float[])sphereVertices.getValue();
   }

   private final FloatBuffer getVertexBuffer() {
      return (FloatBuffer)vertexBuffer.getValue();
   }
   public final Lazy sphereTexCoords;

   public final Lazy vertexBuffer;

   public final Lazy texCoordBuffer;
   public int textureId;

   public SphereRenderer(float radius) {
      this.radius = radius;
      this.aspect = 0.5F;

      this.sphereVertices = LazyKt.lazy(() -> computeSphereVertices(this, this.radius));

      this.sphereTexCoords = LazyKt.lazy(() -> computeSphereTexCoords(72, 36));

      this.vertexBuffer = LazyKt.lazy(() -> NioBuffers.BufferFactory.createFloatBuffer$default(NioBuffers.Companion, getSphereVertices(), 0, 2, null));

      this.texCoordBuffer = LazyKt.lazy(() -> NioBuffers.BufferFactory.createFloatBuffer$default(NioBuffers.Companion, getSphereTexCoords(), 0, 2, null));
   }

   public final void draw(GL10 gl, float x, float y, float scale, float rotationStep) {
      gl.glMatrixMode(5889);
      gl.glLoadIdentity();
      float halfWidth = this.aspect;
      // Visible x spans plus or minus aspect and y spans -1 to 1, so with aspect 0.5 the view is
      // half as wide as it is tall.
      gl.glOrthof(-halfWidth, halfWidth, -1.0F, 1.0F, 0.1F, 100.0F);
      gl.glMatrixMode(5888);
      gl.glLoadIdentity();
      // The eye and the target both sit at y 1.55, so the visible window is centred 1.55 units up.
      GLU.gluLookAt(gl, 0.0F, 1.55F, 1.0F, 0.0F, 1.55F, 0.0F, 0.0F, 1.0F, 0.0F);
      // Rotation stays within (-360, 360); for example, 359 plus a step of 2 becomes 1.
      this.rotation = (this.rotation + rotationStep) % 360.0F;
      gl.glTranslatef(x, y, 0.0F);
      gl.glScalef(scale, scale, scale);
      // Because it is applied last, the rotation acts on the vertices first, so the sphere spins
      // about its own y axis before being scaled and moved to (x, y).
      gl.glRotatef(this.rotation, 0.0F, 1.0F, 0.0F);
      gl.glPushMatrix();
      gl.glEnableClientState(32884);
      gl.glEnableClientState(32885);
      gl.glVertexPointer(3, 5126, 0, this.getVertexBuffer());
      // The position buffer doubles as the normals. On a sphere centred at the origin each
      // position points along its surface normal, though with length radius instead of 1.
      gl.glNormalPointer(5126, 0, this.getVertexBuffer());
      gl.glEnable(3553);
      gl.glEnableClientState(32888);
      gl.glTexCoordPointer(2, 5126, 0, this.getTexCoordBuffer());
      gl.glBindTexture(3553, this.textureId);
      // The vertex count is the float count divided by three coordinates, which is 15552 for the
      // full sphere.
      gl.glDrawArrays(4, 0, this.getSphereVertices().length / 3);
      gl.glDisable(3553);
      gl.glDisableClientState(32884);
      gl.glDisableClientState(32885);
      gl.glPopMatrix();
   }

   public final void setAspectRatio(int width, int height) {
      float widthValue = (float)width;
      if(height == 0) {
         // A height of 0 becomes 1, so the ratio stays finite.
         height = 1;
      }

      this.aspect = widthValue / (float)height;
   }

   public final void setTextureId(int textureId) {
      this.textureId = textureId;
   }
}
