/*
 * Compresses and decompresses byte streams with GZIP entirely in memory, returning the whole
 * result as one byte array.
 */
package com.galbedex.photo.lib.net.base;

import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * gzip压缩工具
 */

public class GZIPUtil {

    /**
     * 数据压缩
     */
    public static byte[] gzip(InputStream inputStream) {// 压缩
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gos = new GZIPOutputStream(bos);
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buf)) != -1) {
                gos.write(buf, 0, len);
            }
            // finish writes the remaining compressed data and the GZIP trailer into bos; without
            // it the returned bytes would be an incomplete stream.
            gos.finish();
            gos.close();
            return bos.toByteArray();
        } catch (Exception e) {
            // Any failure, including an IOException from the input, surfaces as an unchecked
            // RuntimeException, and the caller's stream is left open.
            throw new RuntimeException(e);
        }
    }

    /**
     * 数据解压缩
     */

    public static byte[] unzip(InputStream inputStream) throws ReturnJsonCodeException {
        GZIPInputStream gStream = null;
        ByteArrayOutputStream bos = null;
        try {
            gStream = new GZIPInputStream(inputStream);
            bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int rc = 0;
            while ((rc = gStream.read(buf)) > 0) {
                bos.write(buf, 0, rc);
            }
            gStream.close();
            bos.close();
        } catch (IOException e) {
            // A malformed or truncated GZIP input ends up here and becomes a
            // ReturnJsonCodeException with a user-facing message.
            throw new ReturnJsonCodeException("数据异常,请您稍后再试,或联系客服");
        } finally {
            try {
                if (gStream != null) {
                    gStream.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (Exception e) {
            }
        }
        // Closing a ByteArrayOutputStream has no effect, so its bytes can still be read here.
        return bos.toByteArray();
    }
}
