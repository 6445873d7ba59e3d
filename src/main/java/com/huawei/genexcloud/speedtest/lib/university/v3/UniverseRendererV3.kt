/*
 * Draws particles, a textured sphere and the glow quad with GLES 3 shader drawers, keeping the
 * same Renderer contract and animation stepping as the GLES 1 version. onSurfaceCreated sets
 * global state, loads four textures and initialises the glow and particles, onSurfaceChanged sets
 * the viewport and each drawer's projection, and onDrawFrame draws all three with blending on and
 * depth writes off. Setters store values that the next frame reads, and onDestroy releases the GL
 * objects of the three drawers.
 */
package com.huawei.genexcloud.speedtest.lib.university.v3

import android.content.Context
import android.opengl.GLES30
import android.opengl.GLSurfaceView
import com.huawei.genexcloud.speedtest.lib.R
import com.huawei.genexcloud.speedtest.lib.university.Renderer
import com.huawei.genexcloud.speedtest.lib.university.TextureUtilsKt.loadTextureGles3
import com.huawei.genexcloud.speedtest.lib.university.TextureUtilsKt.moveTowards
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.abs

class UniverseRendererV3(private val mContext: Context) : GLSurfaceView.Renderer, Renderer {
    private var startX = 0f
    private var endX = 0f
    private var startY = 0f
    private var endY = 0f
    private var endScale = 0f
    private var animating = false

    private var speed = 0.2f
    private var velocityX = 0f
    private var velocityY = 0f
    private var velocityScale = 0f

    private var clearRed = 0f
    private var clearGreen = 0f
    private var clearBlue = 0f
    private var clearAlpha = 1f
    private val baseScale = 1f
    private var particleStep = 0.002f
    private var particleCount = 70
    private var startScale = baseScale * 2f
    private var currentX = startX
    private var currentY = startY
    private var currentScale = baseScale * 2
    /**
     * Default animation length, replaced by each animate call.
     */
    private var duration = 2000L
    /**
     * The sphere gets its texture through setTextureId, while the glow and particles receive
     * theirs in init and initialize.
     */
    private val earth = SphereRenderer(mContext, 0.5f)
    private val glow = Glow(mContext)
    private val particles =
        ParticleRenderer(mContext, baseScale, particleStep, particleCount)


    /**
     * 动画更新
     * */
    private fun updateAnimation() {
        // Same stepping as the GLES 1 renderer: per-axis deltas are added to current values, and
        // the animation stops only when all three are zero in one frame.
        val dx = moveTowards(startX, endX, currentX, velocityX)
        val dy = moveTowards(startY, endY, currentY, velocityY)
        val dScale = moveTowards(startScale, endScale, currentScale, velocityScale)
        currentX += dx
        currentY += dy
        currentScale += dScale
        if (dx == 0f && dy == 0f && dScale == 0f) {
            animating = false
        }
    }


    override fun setScale(speed: Float) {
        this.speed = speed
    }

    override fun setFade(size: Float, number: Int, factor: Float) {
        // Unlike the GLES 1 renderer, this passes the arguments on in setFade's own order.
        particles.reset(size, number, factor)
    }

    override fun setViewport(red: Float, green: Float, blue: Float, alpha: Float) {
        this.clearRed = red
        this.clearGreen = green
        this.clearBlue = blue
        this.clearAlpha = alpha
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
        // For a duration of 2000, steps is 125, so a scale going from 2 to 1 changes by 0.008 per
        // frame. Durations under 16 give zero steps and infinite or NaN velocities.
        val steps = duration / 16L
        velocityX = abs(endX - startX) / steps
        velocityY = abs(endY - startY) / steps
        velocityScale = abs(endScale - startScale) / steps
    }

    /**
     * Jumps at once; an animation already running keeps heading for its old end from here.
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
     * These GL deletes act on whatever context is current on the calling thread.
     */
    override fun onDestroy() {
        particles.release()
        earth.release()
        glow.release()
    }

    override fun onDrawFrame(gl: GL10?) {
        // 设置清屏颜色
        GLES30.glClearColor(clearRed, clearGreen, clearBlue, clearAlpha)
        // 渲染shader前清屏
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT or GLES30.GL_DEPTH_BUFFER_BIT)
        // 关闭深度掩码，防止渲染透明对象时遮挡其后的物体
        GLES30.glDepthMask(false)
        // 开启混合，使光效与背景融合
        GLES30.glEnable(GLES30.GL_BLEND)
        // 混合模式，源混合和目标混合
        GLES30.glBlendFunc(GLES30.GL_SRC_ALPHA, GLES30.GL_ONE_MINUS_SRC_ALPHA)
        // Particles go first, so the sphere and glow are drawn over them; with depth testing off,
        // order alone decides overlap.
        particles.draw()
        // Translate & Scale being dealt with
        if (animating) {
            // Advancing before the sphere keeps the sphere and glow at the same position within a
            // frame.
            updateAnimation()
        }
        // 绘制地球
        earth.draw(currentX, currentY, currentScale, speed)
        // The glow follows the sphere with the same position and scale, so it overlays the globe.
        glow.draw(currentX, currentY, currentScale)
        // Blending is switched off at the end of the frame and on again at the start of the next.
        GLES30.glDisable(GLES30.GL_BLEND)
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        var height = height
        // A zero height is raised to 1 before anything divides width by height, as Glow.resize
        // does.
        if (height == 0) {
            height = 1
        }
        // The viewport covers the whole surface, using the adjusted height.
        GLES30.glViewport(0, 0, width, height)//设置视口
        particles.updateProjection(width, height)
        earth.updateProjection(width, height)
        glow.resize(width, height)
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        // With depth testing off, the draw order in onDrawFrame decides what shows in front.
        GLES30.glDisable(GLES30.GL_DEPTH_TEST)
        // 激活背面剔除
        GLES30.glEnable(GLES30.GL_CULL_FACE)
        // Back faces are dropped for every drawer, so quads must be wound counterclockwise toward
        // the camera.
        GLES30.glCullFace(GLES30.GL_BACK)

        // 设置透视校正提示
        GLES30.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GLES30.GL_NICEST)
        // Textures are created here because they need the current context, and they are loaded
        // again whenever the context is recreated.
        val mEarthTexture = loadTextureGles3(mContext, R.drawable.earth)
        earth.setTextureId(mEarthTexture)
        // Both glow textures must exist before glow.init stores their ids.
        val sawtoothTextureId = loadTextureGles3(mContext, R.drawable.sawtooth)
        val mGlowTextureId = loadTextureGles3(mContext, R.drawable.glow)
        // 光效
        glow.init(mGlowTextureId, sawtoothTextureId)
        // 光点
        val mParticleTextureId = loadTextureGles3(mContext, R.drawable.particle)
        particles.initialize(mParticleTextureId)
    }
}
