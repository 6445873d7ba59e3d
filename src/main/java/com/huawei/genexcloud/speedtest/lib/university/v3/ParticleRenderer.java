/*
 * Renders a field of textured particles with OpenGL ES 3.0 instanced drawing: one shared
 * six-vertex quad, plus per-particle offsets and colours streamed each frame. The constructor and
 * reset build the Particle array, the CPU-side position and colour arrays, and an interleaved quad
 * buffer. initialize must run with a current GL context to build the shader program, VAO and
 * buffers, and updateProjection fills the view and perspective matrices. Each draw advances and
 * fades every active particle, respawns faded ones, uploads the arrays and issues one instanced
 * draw; release deletes the GL objects.
 */
package com.huawei.genexcloud.speedtest.lib.university.v3;

import android.content.Context;
import android.opengl.GLES30;
import android.opengl.Matrix;

import java.nio.FloatBuffer;
import java.util.Random;

import com.huawei.genexcloud.speedtest.lib.university.NioBuffers;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Particle;

public final class ParticleRenderer {
    /**
     * Sets the random spawn range in createParticle; (int)(spread*5) must be at least 1, or
     * Random.nextInt throws.
     */
    public final float spread;
    public float size;
    public int textureId;
    public final Context context;
    public int program;

    public int colorLocation;
    public int offsetLocation;
    public int texCoordLocation;
    public int positionLocation;
    public int modelMatrixLocation;
    public int viewMatrixLocation;
    public int projectionMatrixLocation;

    /**
     * One VAO id and three buffer ids (quad, per-instance offsets, per-instance colours); all are
     * -1 until initBuffers generates them.
     */
    public int[] vaoIds;
    public int[] bufferIds;
    public int particleCount;
    public final Random random;

    /**
     * Copied into each new particle's decay; 0.15 by default, replaced by reset.
     */
    public float decayRate;
    public final float[] color;

    public Particle[] particles;
    /**
     * Holds 3 floats per particle, indexed by particle slot; colorData holds 4. Both are refilled
     * by updateParticle and uploaded by uploadParticleData on every draw.
     */
    public float[] positionData;
    public float[] colorData;

    public float[] modelMatrix;
    public float[] viewMatrix;
    public float[] projectionMatrix;

    /**
     * Interleaved quad data: 6 vertices × (x,y,z,u,v) = 30 floats, with half-size set by size.
     */
    public FloatBuffer quadBuffer;


    private void uploadParticleData() {
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, bufferIds[1]);
        // Needs initBuffers to have run first, since it writes into bufferIds[1] and [2]. Sizes
        // are in bytes (4 per float × 3 floats), so 100 particles need 1200. glBufferData with
        // null reallocates the storage before glBufferSubData fills it, which also tracks any
        // count change from reset.
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, particleCount * 4 * 3, null, GLES30.GL_DYNAMIC_DRAW);
        GLES30.glBufferSubData(GLES30.GL_ARRAY_BUFFER, 0, particleCount * 4 * 3, NioBuffers.BufferFactory.createFloatBuffer$default(NioBuffers.Companion, positionData, 0, 2, null));

        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, bufferIds[2]);
        // Colours are RGBA, so each particle takes 16 bytes.
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, particleCount * 4 * 4, null, GLES30.GL_DYNAMIC_DRAW);
        GLES30.glBufferSubData(GLES30.GL_ARRAY_BUFFER, 0, particleCount * 4 * 4, NioBuffers.BufferFactory.createFloatBuffer$default(NioBuffers.Companion, colorData, 0, 2, null));
    }

    private void initProgram() {
        // Reads both GLSL sources from app assets; the attribute and uniform names queried below
        // must exist in them, because GL returns -1 for names it cannot find.
        this.program = ShaderTools.Companion.createProgram(
                ShaderTools.Companion.readAssetText(this.context, "texture/vertex_particle.glsl"),
                ShaderTools.Companion.readAssetText(this.context, "texture/frag_particle.glsl")
        );
        positionLocation = GLES30.glGetAttribLocation(program, "vPosition");
        texCoordLocation = GLES30.glGetAttribLocation(program, "vTexCoords");
        colorLocation = GLES30.glGetAttribLocation(program, "aParticlesColor");
        offsetLocation = GLES30.glGetAttribLocation(program, "aOffset");
        modelMatrixLocation = GLES30.glGetUniformLocation(program, "modelMatrix");
        viewMatrixLocation = GLES30.glGetUniformLocation(program, "viewMatrix");
        projectionMatrixLocation = GLES30.glGetUniformLocation(program, "projectionMatrix");
    }

    private Particle createParticle(float initialDelay) {
        float speedFactor;
        Particle particle = new Particle();
        particle.setActive(true);
        particle.setLife(1.0f);
        // Acceleration is (2 + k)/10000 with k in 0..particleCount-1; with 100 particles it ranges
        // from 0.0002 to 0.0101. particleCount must be positive, or nextInt throws.
        speedFactor = (2 + (random.nextInt(particleCount) % particleCount)) / 10000.0f;
        particle.setAcceleration(speedFactor);

        // x is a tenth of an integer below spread*5 and y a tenth of one below spread*10. With
        // spread 2, |x| reaches at most 0.9 and |y| at most 1.9; each then gets a random sign plus
        // a shared jitter under 0.1.
        int randomPosX = this.random.nextInt((int)(this.spread * 5));
        int randomPosY = this.random.nextInt((int)(this.spread * 10));
        float randomPosZ = this.random.nextFloat();

        float offsetX = randomPosX / 10f;
        float offsetY = randomPosY / 10f;
        float jitter = randomPosZ / 10f;

        float[] signX = new float[] {-offsetX, offsetX};
        float[] signY = new float[] {offsetY, -offsetY};
        particle.setX(signX[random.nextInt(2)] + jitter);
        particle.setY(signY[random.nextInt(2)] + jitter);
        // A zero initialDelay means a respawn, which starts at z = -3.3. Any other value is the
        // start depth; the constructor passes -3.5 to -2.5 so that initial particles are
        // staggered.
        particle.setZ(initialDelay != 0.0f ? initialDelay : -3.3f);
        particle.setDecay(decayRate);
        // Initial forward speed is (10 + k)/10000, e.g. 0.001 to 0.0109 for 100 particles.
        speedFactor = (10 + this.random.nextInt(particleCount)) / 10000.0f;
        particle.setSpeed(speedFactor);
        particle.setRed(color[0]);
        particle.setGreen(color[1]);
        particle.setBlue(color[2]);

        // Starting alpha is 0.03, 0.04 or 0.05, and 0.05 is twice as likely because it fills two
        // of the four slots.
        Random random = new Random();
        int index = random.nextInt(4);
        float[] sizeList = new float[] {0.03f, 0.04f, 0.05f, 0.05f};
        particle.setAlpha(sizeList[index]);

        return particle;
    }

    private void updateParticle(Particle particle, int index) {
        float posZ = particle.getZ();
        // The particle moves forward by its current speed. Speed then grows by (acceleration +
        // speed·acceleration)/10000: speed 0.001 with acceleration 0.001 adds about 0.0000001 per
        // frame.
        particle.setZ(posZ + particle.getSpeed());
        float speed = particle.getSpeed();
        float acceleration = particle.getAcceleration();
        float v_time = particle.getSpeed() * acceleration;
        particle.setSpeed((particle.getAcceleration() + v_time) / 10000f + speed);

        // Alpha fades in by 0.002 per frame while z is at or below -2 and fades out by 0.01 per
        // frame after that. Once alpha is zero or less, life is set to 0 and draw replaces the
        // particle on its next pass.
        float alpha = 0f;
        if (particle.getAlpha() <= 0f) {
            alpha = 0f;
            particle.setLife(alpha);
        } else if (particle.getZ() <= -2f) {
            alpha = particle.getAlpha() + 0.002f;
            particle.setAlpha(alpha);
        } else if (-2f <= particle.getZ()) {
            alpha = particle.getAlpha() - 0.01f;
            particle.setAlpha(alpha);
        }

        // Writing to slot index keeps the uploaded arrays in particle order; the colour comes from
        // the renderer's colour, not from the particle's stored RGB.
        this.positionData[index * 3 + 0] = particle.getX();
        this.positionData[index * 3 + 1] = particle.getY();
        this.positionData[index * 3 + 2] = particle.getZ();
        this.colorData[index * 4 + 0] = this.color[0];
        this.colorData[index * 4 + 1] = this.color[1];
        this.colorData[index * 4 + 2] = this.color[2];
        this.colorData[index * 4 + 3] = particle.getAlpha();
    }

    private void initBuffers() {
        // Recreate VAO and buffers
        GLES30.glDeleteVertexArrays(1, this.vaoIds, 0);
        GLES30.glDeleteBuffers(3, this.bufferIds, 0);
        GLES30.glGenVertexArrays(1, this.vaoIds, 0);
        GLES30.glGenBuffers(3, this.bufferIds, 0);
        GLES30.glBindVertexArray(this.vaoIds[0]);

        // vertex buffer
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, bufferIds[0]);
        // capacity counts floats, so 30 floats become 120 bytes.
        int verticesDataSize = quadBuffer.capacity() * 4;
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, verticesDataSize, quadBuffer, GLES30.GL_STATIC_DRAW);

        // position buffer
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, bufferIds[1]);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, particleCount * 3 * 4, null, GLES30.GL_DYNAMIC_DRAW);

        // color buffer
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, bufferIds[2]);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, particleCount * 4 * 4, null, GLES30.GL_DYNAMIC_DRAW);

        GLES30.glEnableVertexAttribArray(this.positionLocation);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, this.bufferIds[0]);
        // The quad buffer is interleaved with a 20-byte stride; position starts at byte 0 and
        // texture coordinates at byte 12, after three floats.
        GLES30.glVertexAttribPointer(this.positionLocation, 3, GLES30.GL_FLOAT, false,5 * 4, 0);

        GLES30.glEnableVertexAttribArray(this.texCoordLocation);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, this.bufferIds[0]);
        GLES30.glVertexAttribPointer(this.texCoordLocation, 2, GLES30.GL_FLOAT, false,5 * 4, 12);

        GLES30.glEnableVertexAttribArray(this.offsetLocation);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, this.bufferIds[1]);
        // Offsets and colours are tightly packed, one entry per particle.
        GLES30.glVertexAttribPointer(this.offsetLocation, 3, GLES30.GL_FLOAT, false,0,  0);

        GLES30.glEnableVertexAttribArray(this.colorLocation);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, this.bufferIds[2]);
        GLES30.glVertexAttribPointer(this.colorLocation, 4, GLES30.GL_FLOAT, true,0,  0);

        // 实例化渲染关键代码！！！
        GLES30.glVertexAttribDivisor(this.positionLocation, 0);
        GLES30.glVertexAttribDivisor(this.texCoordLocation, 0);
        // Divisor 0 advances the quad attributes once per vertex; divisor 1 advances offset and
        // colour once per instance. All six vertices of instance i therefore share particle i's
        // offset and colour.
        GLES30.glVertexAttribDivisor(this.offsetLocation, 1);
        GLES30.glVertexAttribDivisor(this.colorLocation, 1);

        // The VAO is unbound before the array buffer, so the VAO's recorded state is left as
        // configured.
        GLES30.glBindVertexArray(0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
    }

    // 默认参数版本：mask 第0位为1时使用 0.0F
    public static Particle createParticle$default(ParticleRenderer renderer, float initialDelay, int mask, Object marker) {
        // Kotlin default-argument bridge: when bit 0 of mask is set, initialDelay becomes 0, which
        // makes createParticle use the -3.3 respawn depth.
        return renderer.createParticle((mask & 1) != 0 ? 0.0F : initialDelay);
    }

    public void draw() {
        GLES30.glUseProgram(this.program);

        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, this.textureId);

        GLES30.glUniform1i(texCoordLocation, 0);

        Matrix.rotateM(this.modelMatrix, 0, 0.0f, 0.0f, 1.0f,0.0f);

        GLES30.glUniformMatrix4fv(this.viewMatrixLocation, 1, false, this.viewMatrix,0);
        GLES30.glUniformMatrix4fv(this.modelMatrixLocation, 1, false, this.modelMatrix,0);
        GLES30.glUniformMatrix4fv(this.projectionMatrixLocation, 1, false, this.projectionMatrix,0);

        int i;
        int len = this.particles.length;
        // Inactive particles are skipped and their slots keep the data last written;
        // createParticle sets every particle active.
        for (i = 0; i < len; i++) {
            if (this.particles[i].isActive()) {
                if (this.particles[i].getAlpha() <= 0.0f) {
                    // A faded particle is replaced before the update, so it enters this frame
                    // already starting from the respawn depth.
                    this.particles[i] = createParticle$default(this, 0.0f, 1, null);
                }

                updateParticle(this.particles[i], i);
            }
        }

        uploadParticleData();

        // Bind VAO
        GLES30.glBindVertexArray(this.vaoIds[0]);
        // Draws particleCount instances of the six-vertex quad; the VAO stays bound after this
        // call.
        GLES30.glDrawArraysInstanced(GLES30.GL_TRIANGLES, 0, 6, particleCount);
    }

    /**
     * Particles and CPU arrays are rebuilt here, but the new quadBuffer reaches the GPU only when
     * initBuffers runs again through initialize. The per-particle GPU buffers are resized on every
     * draw by uploadParticleData.
     */
    public void reset(float particleSize, int particleNum, float particleDecay) {
        this.size = particleSize;
        this.particleCount = particleNum;
        this.decayRate = particleDecay;

        this.quadBuffer.clear();
        particles = new Particle[particleNum];
        this.positionData = new float[particleNum * 3];
        this.colorData = new float[particleNum * 4];
        for (int i = 0; i < particles.length; i++) {
            float dt = random.nextFloat();
            // Restarted particles begin between z = -4 and -3, deeper than the constructor's -3.5
            // to -2.5.
            particles[i] = createParticle(-(3.0f + dt));
        }

        float[] vertices = {-1 * size, 1 * size, 0.0f,
                0.0f,0.0f,
                -1 * size, -1 * size, 0.0f,
                0.0f,1.0f,
                1 * size, 1 * size, 0.0f,
                1.0f,0.0f,

                -1 * size, -1 * size, 0.0f,
                0.0f,1.0f,
                1 * size, -1 * size, 0.0f,
                1.0f, 1.0f,
                1 * size, 1 * size, 0.0f,
                1.0f, 0.0f};
        this.quadBuffer = NioBuffers.BufferFactory.createFloatBuffer$default(NioBuffers.Companion, vertices, 0, 2, null);
    }

    /**
     * The ids stay in the arrays, so a later initialize deletes them again before generating new
     * ones.
     */
    public void release() {
        // Delete VAO and VBOs
        GLES30.glDeleteVertexArrays(1, this.vaoIds, 0);
        GLES30.glDeleteBuffers(3, this.bufferIds, 0);

        GLES30.glBindVertexArray(0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
    }

    public void updateProjection(int width, int height) {
        // The camera sits at z=1.5, looks at the origin with y up, and uses a 40° vertical field
        // of view; a zero height gives an infinite aspect ratio.
        Matrix.setLookAtM(this.viewMatrix, 0, 0.0F, 0.0F, 1.5F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
        Matrix.perspectiveM(this.projectionMatrix, 0, 40.0F, (float) width / (float) height, 0.1F, 100.0F);
    }

    /**
     * Needs a current GL context. Sets all three matrices to identity, replacing the values filled
     * in by the constructor, and then creates the program and buffers.
     */
    public void initialize(int texId) {
        this.textureId = texId;
        // Reset matrices to identity
        Matrix.setIdentityM(this.modelMatrix, 0);
        Matrix.setIdentityM(this.viewMatrix, 0);
        Matrix.setIdentityM(this.projectionMatrix, 0);

        initProgram();
        initBuffers();
    }

    /**
     * Only CPU-side state is allocated here and no GL call is made, so the renderer can be built
     * before a GL context exists.
     */
    public ParticleRenderer(Context mContext, float spread, float size, int particleNum) {
        this.color = new float[] { 1.0f, 1.0f, 1.0f };
        this.vaoIds = new int[] {-1};
        this.bufferIds = new int[]{-1, -1, -1};

        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.spread = spread;
        this.size = size;
        this.particleCount = particleNum;

        this.random = new Random();
        this.decayRate = 0.15f;

        this.positionData = new float[this.particleCount * 3];
        this.colorData = new float[this.particleCount * 4];

        this.modelMatrix = new float[16];
        for (int i = 0; i < 16; i++) this.modelMatrix[i] = 1.0F;
        this.viewMatrix = new float[16];
        for (int i = 0; i < 16; i++) this.viewMatrix[i] = 1.0F;
        this.projectionMatrix = new float[16];
        for (int i = 0; i < 16; i++) this.projectionMatrix[i] = 1.0F;

        // Initialize particles
        particles = new Particle[this.particleCount];
        for (int i = 0; i < particles.length; i++) {
            float dt = random.nextFloat();
            particles[i] = createParticle(-(2.5f + dt));
        }

        // Data buffers
        float[] vertices = {-1 * size, 1 * size, 0.0f,
                0.0f,0.0f,
                -1 * size, -1 * size, 0.0f,
                0.0f,1.0f,
                1 * size, 1 * size, 0.0f,
                1.0f,0.0f,

                -1 * size, -1 * size, 0.0f,
                0.0f,1.0f,
                1 * size, -1 * size, 0.0f,
                1.0f, 1.0f,
                1 * size, 1 * size, 0.0f,
                1.0f, 0.0f};
        this.quadBuffer = NioBuffers.BufferFactory.createFloatBuffer$default(NioBuffers.Companion, vertices, 0, 2, null);
    }
}
