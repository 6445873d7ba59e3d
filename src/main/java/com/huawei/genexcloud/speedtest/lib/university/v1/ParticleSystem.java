/*
 * Animates a fixed pool of textured, coloured quads that drift along z under a perspective
 * projection, fading in and then out. The constructor and reinitialize fill the pool through
 * createParticle. Each draw sets up the projection; then, for every active particle, it writes the
 * quad into the shared vertexBuffer, draws it, advances it with updateParticle and replaces it
 * once its alpha reaches zero. Callers set textureId and the aspect ratio before drawing.
 */
package com.huawei.genexcloud.speedtest.lib.university.v1;

import android.opengl.GLU;

import java.nio.FloatBuffer;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import com.huawei.genexcloud.speedtest.lib.university.NioBuffers;

import unnamed.Particle;

public final class ParticleSystem {

   public float aspectRatio;
   public int count;
   public int textureId;
   public float baseSize;
   public final float[] color;
   public final Random random;
   public Particle[] particles;
   public FloatBuffer vertexBuffer;
   /**
    * draw passes this to fillQuadVertices as the quad size; only reinitialize changes it.
    */
   public float speed;
   public final float[] vertexScratch;
   public final FloatBuffer texCoordBuffer;
   public final float spreadX;


   public ParticleSystem(float spreadX, float speed, int count) {
      this.spreadX = spreadX;
      this.speed = speed;
      this.count = count;
      this.random = new Random();
      this.baseSize = 0.15F;
      this.color = new float[]{1.0F, 1.0F, 1.0F};
      this.vertexScratch = new float[12];
      this.aspectRatio = 0.5F;
      // One (u, v) per corner, in the order fillQuadVertices writes the corners: (x+e, y+e), (x+e,
      // y), (x, y+e), (x, y).
      float[] texCoords = new float[]{1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F};
      NioBuffers.BufferFactory factory = NioBuffers.Companion;
      this.texCoordBuffer = NioBuffers.BufferFactory.createFloatBuffer$default(factory, texCoords, 0, 2, (Object)null);
      Particle[] created = new Particle[this.count];
      int total = this.count;

      for(int index = 0; index < total; ++index) {
         // The starting z lies in (-3.5, -2.5], since nextFloat returns a value in [0, 1).
         created[index] = this.createParticle(-(this.random.nextFloat() + 2.5F));
      }

      this.particles = created;
   }

   private final Particle createParticle(float z) {
      Particle particle = new Particle();
      particle.setActive(true);
      particle.setLife(1.0F);
      // count must be positive, because nextInt(count) rejects 0. The decay then lies between
      // 0.0002 and (count + 1) / 10000.
      particle.setDecay((float)(this.random.nextInt(this.count) % this.count + 2) / 10000.0F);
      // (int)(spreadX * 5) must be at least 1. With spreadX 2, rangeX is one of 0.0 to 0.9 and
      // rangeY one of 0.0 to 1.9, in steps of 0.1. Each gets a random sign plus the same jitter
      // below 0.1.
      float rangeX = (float)this.random.nextInt((int)(this.spreadX * 5)) / 10.0F;
      float rangeY = (float)this.random.nextInt((int)(this.spreadX * 10)) / 10.0F;
      float jitter = this.random.nextFloat() / 10.0F;
      float[] xChoices = new float[]{-rangeX, rangeX};
      float[] yChoices = new float[]{rangeY, -rangeY};
      particle.setX(jitter + xChoices[this.random.nextInt(2)]);
      particle.setY(jitter + yChoices[this.random.nextInt(2)]);
      if(z == 0.0F) {
         z = -3.3F;
      }

      particle.setZ(z);
      particle.setAcceleration(this.baseSize);
      // With count 100 the initial speed is 0.001 to 0.0109 units per frame.
      particle.setSpeed((float)(this.random.nextInt(this.count) + 10) / 10000.0F);
      particle.setRed(this.color[0]);
      particle.setGreen(this.color[1]);
      particle.setBlue(this.color[2]);
      int alphaIndex = (new Random()).nextInt(4);
      // 0.05 appears twice, so it is picked with probability one half.
      float[] alphas = new float[]{0.03F, 0.04F, 0.05F, 0.05F};
      particle.setAlpha(alphas[alphaIndex]);
      return particle;
   }

   // Default-argument bridge: bit 1 of the mask selects z = 0 (replaced by -3.3 in createParticle).
   public static Particle createParticle$default(ParticleSystem system, float z, int mask, Object unused) {
      if((mask & 1) != 0) {
         z = 0.0F;
      }

      return system.createParticle(z);
   }

   // Writes the four corners of the particle's quad as a triangle strip.
   private final void fillQuadVertices(Particle particle, float size) {
      float x = particle.getX();
      float y = particle.getY();
      float z = particle.getZ();
      // The quad extends size + 0.004 up and to the right of the particle position.
      float extent = 0.004F + size;
      // clear resets the position to 0, so the twelve puts overwrite the same slots that draw
      // registered with glVertexPointer.
      this.vertexBuffer.clear();
      float right = x + extent;
      this.vertexBuffer.put(right);
      float top = extent + y;
      this.vertexBuffer.put(top);
      this.vertexBuffer.put(z);
      this.vertexBuffer.put(right);
      this.vertexBuffer.put(y);
      this.vertexBuffer.put(z);
      this.vertexBuffer.put(x);
      this.vertexBuffer.put(top);
      this.vertexBuffer.put(z);
      this.vertexBuffer.put(x);
      this.vertexBuffer.put(y);
      this.vertexBuffer.put(z);
   }

   private final void updateParticle(Particle particle) {
      float value = particle.getZ();
      // z grows by speed, then speed grows by (speed * acceleration + acceleration) / 10000. With
      // speed 0.001 and acceleration 0.15 this adds about 0.000015.
      particle.setZ(value + particle.getSpeed());
      float currentSpeed = particle.getSpeed();
      float acceleration = particle.getAcceleration();
      float speedFactor = particle.getSpeed();
      float accelerationFactor = particle.getAcceleration();
      particle.setSpeed((float)(speedFactor * accelerationFactor + acceleration) / 10000.0F + currentSpeed);
      // Alpha rises by 0.002 per frame while z is at or below -1.8 and falls by 0.01 after that.
      // Life is cleared only when alpha is already at or below 0 at the start of a call.
      if(particle.getAlpha() <= 0.0F) {
         particle.setLife(0.0F);
      } else if (particle.getZ() <= -1.8F) {
         value = particle.getAlpha();
         particle.setAlpha(value + 0.002F);
      } else if (-1.8F <= particle.getZ()) {
         value = particle.getAlpha();
         particle.setAlpha(value - 0.01F);
      }

   }

   public final void draw(GL10 gl) {
      gl.glMatrixMode(5889);
      gl.glLoadIdentity();
      GLU.gluPerspective(gl, 40.0F, this.aspectRatio, 0.1F, 100.0F);
      gl.glMatrixMode(5888);
      gl.glLoadIdentity();
      GLU.gluLookAt(gl, 0.0F, 0.0F, 0.1F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
      NioBuffers.BufferFactory factory = NioBuffers.Companion;
      float[] scratch = this.vertexScratch;
      // A fresh 12-float direct buffer is made and registered each frame; fillQuadVertices then
      // rewrites it for each particle before that particle's draw call.
      this.vertexBuffer = NioBuffers.BufferFactory.createFloatBuffer$default(factory, scratch, 0, 2, (Object)null);
      gl.glEnableClientState(32884);
      gl.glEnableClientState(32888);
      gl.glVertexPointer(3, 5126, 0, this.vertexBuffer);
      gl.glTexCoordPointer(2, 5126, 0, this.texCoordBuffer);
      gl.glEnable(3553);
      gl.glBindTexture(3553, this.textureId);
      int length = this.particles.length;

      for(int index = 0; index < length; ++index) {
         if(this.particles[index].isActive()) {
            gl.glColor4f(this.particles[index].getRed(), this.particles[index].getGreen(), this.particles[index].getBlue(), this.particles[index].getAlpha());
            this.fillQuadVertices(this.particles[index], this.speed);
            gl.glDrawArrays(5, 0, 4);
            this.updateParticle(this.particles[index]);
            if(this.particles[index].getAlpha() <= 0.0F) {
               // Replacements go through the default bridge, so they start at z -3.3 rather than
               // at a random depth.
               this.particles[index] = createParticle$default(this, 0.0F, 1, (Object)null);
            }
         }
      }

      gl.glDisableClientState(32884);
      gl.glDisableClientState(32888);
   }

   public final void reinitialize(float speed, int count, float baseSize) {
      this.speed = speed;
      this.baseSize = baseSize;
      // count is set before the loop because createParticle draws random values bounded by
      // this.count. The new baseSize becomes the acceleration of every new particle.
      this.count = count;
      Particle[] created = new Particle[count];
      int total = count;

      for(int index = 0; index < total; ++index) {
         created[index] = this.createParticle(-(this.random.nextFloat() + 2.5F));
      }

      this.particles = created;
   }

   public final void setAspectRatio(int width, int height) {
      float widthValue = (float)width;
      if(height == 0) {
         height = 1;
      }

      this.aspectRatio = widthValue / (float)height;
   }

   public final void setTextureId(int textureId) {
      this.textureId = textureId;
   }
}
