/*
 * Wraps float and short arrays in direct NIO buffers in native byte order, for OpenGL calls that
 * take client-side arrays. The particle and sphere renderers reach it through the shared Companion
 * factory. Each buffer is filled and then rewound to position 0, so readers start at the first
 * element.
 */
package com.huawei.genexcloud.speedtest.lib.university;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NioBuffers {

   public static final BufferFactory Companion = new BufferFactory(null);

   public static final class BufferFactory {

      public BufferFactory() {
      }

      public BufferFactory(DefaultConstructorMarker marker) {
         this();
      }

      // Default-argument bridge: bit 2 of the mask selects 4 bytes per element.
      public static FloatBuffer createFloatBuffer$default(BufferFactory factory, float[] vertices, int bytesPerElement, int mask, Object unused) {
         if ((mask & 2) != 0) {
            bytesPerElement = 4;
         }

         return factory.createFloatBuffer(vertices, bytesPerElement);
      }

      public final FloatBuffer createFloatBuffer(float[] vertices) {
         return createFloatBuffer(vertices, 4);
      }

      /**
       * Capacity is vertices.length * bytesPerElement bytes, so only 4 gives one float slot per
       * element. With 12 floats that is 48 bytes; a smaller value leaves too few slots and put
       * overflows.
       */
      public final FloatBuffer createFloatBuffer(float[] vertices, int bytesPerElement) {
         FloatBuffer buffer = ByteBuffer.allocateDirect(vertices.length * bytesPerElement).order(ByteOrder.nativeOrder()).asFloatBuffer();
         buffer.put(vertices);
         buffer.position(0);
         return buffer;
      }

      public final ShortBuffer createShortBuffer(short[] vertices) {
         ShortBuffer buffer = ByteBuffer.allocateDirect(vertices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
         buffer.put(vertices);
         buffer.position(0);
         return buffer;
      }
   }
}
