/*
 * Hex-encodes bytes, such as the SHA-256 digests made in JavaEncryptUtils.
 */
package com.gardanex.smarthome.tools

/**
 * @Description : 十六进制转换
 */
object HexUtils {

    private val HEX_DIGITS = "0123456789abcdef".toCharArray()

    /**
     * 字节数组转为十六进制字符串，两位一个字节，小写，例如 {0x0F, 0xA0} 为 "0fa0"
     */
    fun byteToHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Masking with 0xFF turns a negative byte like -1 into 255, so both nibble indexes
            // stay within 0..15.
            val v = b.toInt() and 0xFF
            sb.append(HEX_DIGITS[v ushr 4])
            sb.append(HEX_DIGITS[v and 0x0F])
        }
        return sb.toString()
    }
}
