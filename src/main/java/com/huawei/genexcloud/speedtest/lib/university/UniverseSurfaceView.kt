/*
 * Hosts the globe animation in a GL surface view that renders continuously, using a GLES 3
 * renderer when the device supports it and a GLES 1 renderer otherwise. Scale, fade, clear colour,
 * animation, position and destroy calls are passed unchanged to that renderer through the
 * package's Renderer interface. pause and resume go to the view's own onPause and onResume, and
 * earthPosition turns screen ratios into scene coordinates without touching the renderer.
 */
package com.huawei.genexcloud.speedtest.lib.university

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import com.huawei.genexcloud.speedtest.lib.university.TextureUtilsKt.getScreenSize
import com.huawei.genexcloud.speedtest.lib.university.TextureUtilsKt.supportsGlEs3
import com.huawei.genexcloud.speedtest.lib.university.v1.UniverseRendererV1
import com.huawei.genexcloud.speedtest.lib.university.v3.UniverseRendererV3

class UniverseSurfaceView(
    context: Context, attributeSet: AttributeSet?
) : GLSurfaceView(context, attributeSet), Renderer {

    /**
     * Kotlin runs this initializer before the init block, so the renderer exists when setRenderer
     * is called. The supportsGlEs3 check in init has to match this choice, or a renderer would run
     * on a context of the wrong version.
     */
    private val renderer: GLSurfaceView.Renderer = if (supportsGlEs3(context)) {
        UniverseRendererV3(context)
    } else {
        UniverseRendererV1(context)
    }

    init {
        if (supportsGlEs3(context)) {
            // GLSurfaceView accepts the client version only before setRenderer, so this order is
            // required.
            setEGLContextClientVersion(3)
        } else {
            setEGLContextClientVersion(1)
        }
        setRenderer(renderer)
        renderMode = RENDERMODE_CONTINUOUSLY
    }

    /**
     * as? yields null when the renderer does not implement the package Renderer, and the call is
     * then dropped; both renderers chosen above implement it.
     */
    override fun setScale(speed: Float) {
        (renderer as? com.huawei.genexcloud.speedtest.lib.university.Renderer)?.setScale(speed)
    }

    override fun setFade(size: Float, number: Int, factor: Float) {
        (renderer as? com.huawei.genexcloud.speedtest.lib.university.Renderer)?.setFade(size, number, factor)
    }

    override fun setViewport(red: Float, green: Float, blue: Float, alpha: Float) {
        (renderer as? com.huawei.genexcloud.speedtest.lib.university.Renderer)?.setViewport(red, green, blue, alpha)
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
        (renderer as? com.huawei.genexcloud.speedtest.lib.university.Renderer)?.animate(
            translateStartX,
            translateEndX,
            translateStartY,
            translateEndY,
            scaleStart,
            scaleEnd,
            duration
        )
    }

    override fun setPosition(initX: Float, initY: Float, scale: Float) {
        (renderer as? com.huawei.genexcloud.speedtest.lib.university.Renderer)?.setPosition(initX, initY, scale)
    }

    fun earthPosition(
        context: Context, earthRatioX: Float, earthRatioY: Float, earthRatioSize: Float
    ): Triple<Float, Float, Float> {
        val screenSize = getScreenSize(context)
        // x is the first screen-size value divided by the second, times earthRatioX; y is
        // earthRatioY doubled plus 0.45. For sizes 1080 and 2160, ratios 0.4 and 0.1 give x = 0.2
        // and y = 0.65, and size passes through unchanged.
        val x =
            (screenSize.first.toFloat() / screenSize.second.toFloat()) * earthRatioX * 1f
        val y = earthRatioY * 2 * 1f + 0.45f
        val size = earthRatioSize
        return Triple(x, y, size)
    }

    fun pause() {
        super.onPause()
    }

    fun resume() {
        super.onResume()
    }

    override fun onDestroy() {
        (renderer as? com.huawei.genexcloud.speedtest.lib.university.Renderer)?.onDestroy()
    }
}
