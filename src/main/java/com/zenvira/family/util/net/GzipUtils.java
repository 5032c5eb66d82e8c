/*
 * Decompresses gzip data, from a stream or a byte array, into a String using the platform default
 * charset. Both methods read in 256-byte chunks into an in-memory buffer, and they print any
 * IOException rather than throw it.
 */
package com.zenvira.family.util.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * @ClassName: GzipUtils
 * @Description: Gzip解压缩
 */
public class GzipUtils {


    /**
     * Closes mInput in every case, including a stream the caller owns. If decoding fails partway,
     * the bytes inflated so far are still returned. Input without a valid gzip header fails in the
     * GZIPInputStream constructor and yields an empty string.
     */
    public static String inflateStream(InputStream mInput) {
        ByteArrayOutputStream mOutput = null;
        GZIPInputStream mUnzip = null;
        try {
            mOutput = new ByteArrayOutputStream();
            mUnzip = new GZIPInputStream(mInput);
            byte[] buffer = new byte[256];
            int len;
            while ((len = mUnzip.read(buffer)) >= 0) {
                mOutput.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (mOutput != null) {
                    mOutput.close();
                }
                mInput.close();
                if (mUnzip != null) {
                    mUnzip.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // A ByteArrayOutputStream stays readable after close, so the collected bytes can still be
        // turned into text here.
        return mOutput.toString();
    }

    /**
     * An empty array returns null without any attempt to decode it. Otherwise it works like
     * inflateStream but closes only the streams it created itself.
     */
    public static String inflateBytes(byte[] pAarray) {
        if (pAarray.length == 0)
            return null;

        ByteArrayInputStream mInput = null;
        ByteArrayOutputStream mOutput = null;
        GZIPInputStream mUnzip = null;
        try {
            mOutput = new ByteArrayOutputStream();
            mInput = new ByteArrayInputStream(pAarray);
            mUnzip = new GZIPInputStream(mInput);

            byte[] buffer = new byte[256];
            int len;
            while ((len = mUnzip.read(buffer)) >= 0) {
                mOutput.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (mInput != null)
                    mInput.close();
                if (mUnzip != null)
                    mUnzip.close();
                if (mOutput != null)
                    mOutput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return mOutput.toString();
    }

}
