/*
 * Draws a particle field, a lit textured sphere and a glow quad with fixed-function GLES 1, and
 * moves the sphere and glow together by position and scale. onSurfaceCreated sets global GL state
 * and loads the three textures, onSurfaceChanged hands the surface size to each drawer, and
 * onDrawFrame clears, draws particles, advances any running animation, then draws sphere and glow.
 * The Renderer setters only store values or rebuild the particles, and the next frame reads them.
 * animate fixes a start, an end and a per-frame step for each axis, while setPosition jumps
 * directly.
 */
package com.huawei.genexcloud.speedtest.lib.university.v1

import android.content.Context
import android.opengl.GLES10
import android.opengl.GLSurfaceView
import com.huawei.genexcloud.speedtest.lib.R
import com.huawei.genexcloud.speedtest.lib.university.NioBuffers
import com.huawei.genexcloud.speedtest.lib.university.Renderer
import com.huawei.genexcloud.speedtest.lib.university.TextureUtilsKt.loadTextureGl10
import com.huawei.genexcloud.speedtest.lib.university.TextureUtilsKt.moveTowards
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.abs

class UniverseRendererV1(private val mContext: Context) : GLSurfaceView.Renderer, Renderer {
    /**
     * Start and end values for x, y and scale. currentX and currentY are initialised from startX
     * and startY at construction, so they begin at 0.
     */
    private var startX = 0f
    private var endX = 0f
    private var startY = 0f
    private var endY = 0f
    private var endScale = 0f
    private var velocityX = 0f
    private var velocityY = 0f
    private var velocityScale = 0f
    /**
     * Set by animate and cleared by updateAnimation once a frame makes no change on any axis.
     */
    private var animating = false
    /**
     * The default clear colour is opaque black until setViewport replaces it.
     */
    private var clearRed = 0f
    private var clearGreen = 0f
    private var clearBlue = 0f
    private var clearAlpha = 1f
    private val baseScale = 1f
    /**
     * Each call asks moveTowards for one step per axis and adds it to the current value, so a
     * frame that is not drawn does not advance the animation.
     */
    private fun updateAnimation() {
        val dx = moveTowards(startX, endX, currentX, velocityX)
        val dy = moveTowards(startY, endY, currentY, velocityY)
        val dScale = moveTowards(startScale, endScale, currentScale, velocityScale)
        currentX += dx
        currentY += dy
        currentScale += dScale
        // The animation stops only when all three steps are zero in the same frame; an axis that
        // is still moving keeps the others being re-evaluated.
        if (dx == 0f && dy == 0f && dScale == 0f) {
            animating = false
        }
    }

    /**
     * These are read only when particles is constructed below; setFade is what changes the
     * particle setup later.
     */
    private var particleStep = 0.002f
    private var particleCount = 70
    /**
     * Start and current scale both default to twice baseScale, i.e. 2.
     */
    private var startScale = baseScale * 2f
    private var currentX = startX
    private var currentY = startY
    private var currentScale = baseScale * 2
    /**
     * Passed to earth.draw on every frame; setScale is the only setter.
     */
    private var speed = 0.2f
    private var duration = 1500L
    private val earth = SphereRenderer(0.5f)
    private val glow = QuadRenderer(0.5f)
    private val particles =
        ParticleSystem(baseScale, particleStep, particleCount)

    /**
     * Light 0 is white for all three terms. Its position has w = 0, which in fixed-function GL
     * makes it a directional light from (-1, 0, -1) rather than a point light.
     */
    private fun setupLighting(gl: GL10) {
        val ambient = NioBuffers.Companion.createFloatBuffer(floatArrayOf(1f, 1f, 1f, 1f))
        val diffuse = NioBuffers.Companion.createFloatBuffer(floatArrayOf(1f, 1f, 1f, 1f))
        val specular = NioBuffers.Companion.createFloatBuffer(floatArrayOf(1f, 1f, 1f, 1f))
        val position = NioBuffers.Companion.createFloatBuffer(floatArrayOf(-1f, 0f, -1f, 0f))
        gl.glEnable(GLES10.GL_LIGHTING)
        gl.glEnable(GLES10.GL_LIGHT0)
        gl.glLightfv(GLES10.GL_LIGHT0, GLES10.GL_AMBIENT, ambient)
        gl.glLightfv(GLES10.GL_LIGHT0, GLES10.GL_DIFFUSE, diffuse)
        gl.glLightfv(GLES10.GL_LIGHT0, GLES10.GL_SPECULAR, specular)
        gl.glLightfv(GLES10.GL_LIGHT0, GLES10.GL_POSITION, position)
    }

    /**
     * The material is applied to both faces. Its emission is full white and is added to every lit
     * vertex before the colour is clamped to 1.
     */
    private fun setupMaterial(gl: GL10) {
        val ambient = NioBuffers.Companion.createFloatBuffer(floatArrayOf(0.7f, 0.7f, 0.7f, 1f))
        val diffuse = NioBuffers.Companion.createFloatBuffer(floatArrayOf(0.8f, 0.8f, 0.8f, 1f))
        val specular = NioBuffers.Companion.createFloatBuffer(floatArrayOf(1f, 1f, 1f, 1f))
        val emission = NioBuffers.Companion.createFloatBuffer(floatArrayOf(1f, 1f, 1f, 1f))
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT, ambient)
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE, diffuse)
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_SPECULAR, specular)
        gl.glMaterialf(GL10.GL_FRONT_AND_BACK, GL10.GL_SHININESS, 150f)
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_EMISSION, emission)
    }

    override fun setScale(speed: Float) {
        this.speed = speed
    }

    /**
     * reinitialize takes its arguments as factor, number, size, which is the reverse of this
     * method's size, number, factor.
     */
    override fun setFade(size: Float, number: Int, factor: Float) {
        particles.reinitialize(factor, number, size)
    }

    override fun setViewport(red: Float, green: Float, blue: Float, alpha: Float) {
        clearRed = red
        clearGreen = green
        clearBlue = blue
        clearAlpha = alpha
    }

    override fun animate(
        translateStartX: Float,
        translateEndX: Float,
        translateStartY: Float,
        translateEndY: Float,
        scaleStart: Float,
        scaleEnd: Float,
        duration: Long
    ) {
        this.startX = translateStartX
        this.endX = translateEndX
        this.startY = translateStartY
        this.endY = translateEndY
        this.startScale = scaleStart
        this.endScale = scaleEnd
        this.animating = true
        this.duration = duration
        // steps is duration divided by 16 in integer division, and each velocity is the absolute
        // span divided by it. For 1500, steps is 93, so an x span of 0.93 moves 0.01 per frame. A
        // duration under 16 gives zero steps, and the float division then yields Infinity, or NaN
        // for a zero span.
        val steps = duration / 16L
        velocityX = abs(endX - startX) / steps
        velocityY = abs(endY - startY) / steps
        velocityScale = abs(endScale - startScale) / steps
    }

    /**
     * Moves the sphere at once and sets the start values. The animating flag is left unchanged, so
     * an animation already running continues from here toward its old end.
     */
    override fun setPosition(initX: Float, initY: Float, scale: Float) {
        this.startX = initX
        this.startY = initY
        this.startScale = scale
        this.currentX = initX
        this.currentY = initY
        this.currentScale = scale
    }

    /**
     * Nothing is released here; the GL objects go away with the context.
     */
    override fun onDestroy() {}

    override fun onDrawFrame(gl: GL10) {
        // Clear the background color and depth buffer
        gl.glClearColor(clearRed, clearGreen, clearBlue, clearAlpha)
        gl.glClear(GLES10.GL_COLOR_BUFFER_BIT or GLES10.GL_DEPTH_BUFFER_BIT)

        // Particles
        gl.glEnable(GL10.GL_BLEND)
        // Culling is turned off so particles show whatever their winding; it is turned back on
        // before the sphere.
        gl.glDisable(GL10.GL_CULL_FACE)
        particles.draw(gl)
        gl.glDisable(GL10.GL_BLEND)
        // Advancing after the particles and before the sphere means the sphere and glow use the
        // same updated position in this frame.
        if (animating) {
            updateAnimation()
        }
        gl.glEnable(GL10.GL_CULL_FACE)
        // Lighting stays on only around the sphere, so particles and glow are drawn unlit even
        // though setupLighting enabled it at creation.
        gl.glEnable(GL10.GL_LIGHTING)
        earth.draw(gl, currentX, currentY, currentScale, speed)
        gl.glDisable(GL10.GL_LIGHTING)

        // Glow
        gl.glDepthMask(false)
        gl.glEnable(GL10.GL_BLEND)
        // Standard alpha blending lets the glow texture's transparent parts show the sphere
        // beneath it.
        gl.glBlendFunc(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA)
        glow.draw(gl, currentX, currentY, currentScale)
        gl.glDisable(GL10.GL_BLEND)
    }


    /**
     * The raw surface size goes to each drawer, which builds its own aspect ratio from it.
     */
    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        particles.setAspectRatio(width, height)
        earth.setAspectRatio(width, height)
        glow.setAspectRatio(width, height)
    }

    /**
     * Runs each time a GL context is created, so the state setup and texture loads are repeated
     * after the context is lost.
     */
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        // Nicest line smoothing
        gl.glHint(GLES10.GL_LINE_SMOOTH_HINT, GLES10.GL_NICEST)

        // Disable depth test
        gl.glDisable(GLES10.GL_DEPTH_TEST)

        // Enable smooth shading
        gl.glShadeModel(GLES10.GL_SMOOTH)
        // Culling is the default here; onDrawFrame turns it off only for the particles.
        gl.glEnable(GLES10.GL_CULL_FACE)
        setupLighting(gl)
        setupMaterial(gl)

        // Setup textures
        val mEarthTexture = loadTextureGl10(gl, mContext, R.drawable.earth)
        earth.setTextureId(mEarthTexture)
        val mGlowTexture = loadTextureGl10(gl, mContext, R.drawable.glow)
        glow.setTextureId(mGlowTexture)
        val mParticleTexture = loadTextureGl10(gl, mContext, R.drawable.particle)
        particles.setTextureId(mParticleTexture)
    }
}
