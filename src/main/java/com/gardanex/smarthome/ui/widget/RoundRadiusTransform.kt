/*
 * Draws the source bitmap through a shader into a pooled ARGB_8888 bitmap of the same size. It
 * first draws one rounded rectangle, then paints square patches back over each corner that should
 * stay square. The result keeps the source size and ignores outWidth and outHeight. The radius and
 * the four flags that setNeedCorner writes feed equals, hashCode and updateDiskCacheKey, which
 * Glide uses to tell cached results apart. The flags therefore need setting before the transform
 * is handed to a request.
 */
package com.gardanex.smarthome.ui.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that rounds the image's corners by radius pixels. All four corners are
 * rounded unless setNeedCorner picks some.
 */
class RoundRadiusTransform(private val radius: Int) : BitmapTransformation() {

    /**
     * Each flag defaults to rounded; a false one makes transform refill that corner's
     * radius-by-radius square.
     */
    private var leftTop = true
    private var rightTop = true
    private var leftBottom = true
    private var rightBottom = true

    /**
     * 设置需要圆角的位置，false 的角保持直角
     */
    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        this.leftTop = leftTop
        this.rightTop = rightTop
        this.leftBottom = leftBottom
        this.rightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width.toFloat()
        val height = toTransform.height.toFloat()
        // Bitmaps from pool.get come cleared, so the cut corners stay transparent.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        // Marks the alpha channel as meaningful, so the cleared corners draw as transparent rather
        // than opaque.
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // The same radius is used for x and y, so each corner is a circular arc.
        val r = radius.toFloat()
        // Since source and result are the same size, the shader maps each drawn pixel to the
        // source pixel at the same coordinates.
        canvas.drawRoundRect(RectF(0f, 0f, width, height), r, r, paint)
        // Corners that stay square are painted back over the rounding.
        if (!leftTop) canvas.drawRect(0f, 0f, r, r, paint)
        if (!rightTop) canvas.drawRect(width - r, 0f, width, r, paint)
        if (!leftBottom) canvas.drawRect(0f, height - r, r, height, paint)
        if (!rightBottom) canvas.drawRect(width - r, height - r, width, height, paint)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundRadiusTransform && other.radius == radius &&
                other.leftTop == leftTop && other.rightTop == rightTop &&
                other.leftBottom == leftBottom && other.rightBottom == rightBottom
    }

    override fun hashCode(): Int {
        // The corner bits span 0..15, so multiplying by 16 keeps them apart from the radius part.
        // For example, the default all-rounded flags add 15.
        return (ID.hashCode() * 31 + radius) * 16 + cornerBits()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Eight bytes hold two ints in ByteBuffer's default big-endian order, first the radius and
        // then the corner bits.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(cornerBits()).array())
    }

    /**
     * leftTop is 1, rightTop is 2, leftBottom is 4 and rightBottom is 8. For example, only the top
     * corners rounded gives 3.
     */
    private fun cornerBits(): Int {
        return (if (leftTop) 1 else 0) or (if (rightTop) 2 else 0) or
                (if (leftBottom) 4 else 0) or (if (rightBottom) 8 else 0)
    }

    companion object {
        private const val ID = "com.gardanex.smarthome.ui.widget.RoundRadiusTransform"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
