package com.sigmob.sdk.base.utils;

import android.os.AsyncTask;

import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.sdk.archives.ArchiveFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.compress.archivers.ArchiveException;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.utils.IOUtils;

import unnamed.StringDecoder;

public final class ArchiveUtil {

    /**
     * Unzip the tar file.
     *
     * @param tarFile   The file to decompress.
     * @param outputDir destination
     * @throws java.io.IOException pass up on error.
     */
    public static List<File> unzip(File tarFile, File outputDir) throws IOException, ArchiveException {
        SigmobLog.i(String.format(StringDecoder.decode(""), tarFile.getAbsolutePath(), outputDir.getAbsolutePath()));

        List<File> outputFiles = new LinkedList<File>();
        InputStream is = new FileInputStream(tarFile);

        GZIPInputStream gin = null;
        TarArchiveInputStream tis = null;
        try {
            gin = new GZIPInputStream(is);
        } catch (Throwable e) {
            is.close();
            // not a gzip stream, reopen and read it as a plain tar
            is = new FileInputStream(tarFile);

            SigmobLog.e(e.getMessage());
        }


        if (gin != null)
            tis = (TarArchiveInputStream) new ArchiveFactory().createReader(StringDecoder.decode(""), gin);
        else
            tis = (TarArchiveInputStream) new ArchiveFactory().createReader(StringDecoder.decode(""), is);

        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        TarArchiveEntry entry;

        while ((entry = tis.getNextEntry()) != null) {

            File newFile = new File(outputDir, entry.getName());
            if (!isWithinDir(outputDir, newFile)) {
                throw new IOException(String.format("Entry is outside the target dir: %s", entry.getName()));
            }
            if (entry.isDirectory()) {
                SigmobLog.i(String.format(StringDecoder.decode(""), newFile.getAbsolutePath()));
                if (!newFile.exists()) {
                    SigmobLog.i(String.format(StringDecoder.decode(""), newFile.getAbsolutePath()));
                    if (!newFile.mkdirs()) {
                        throw new IllegalStateException(String.format(StringDecoder.decode(""), newFile.getAbsolutePath()));
                    }
                }
            } else {
                SigmobLog.i(String.format(StringDecoder.decode(""), newFile.getAbsolutePath()));
                if (!newFile.getParentFile().exists()) {
                    newFile.getParentFile().mkdirs();
                }
                OutputStream out = new FileOutputStream(newFile);
                IOUtils.copy(tis, out);
                out.close();
            }
            outputFiles.add(newFile);
        }


        tis.close();
        if (gin != null)
            gin.close();
        is.close();
        return outputFiles;
    }

    private static boolean isWithinDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * Prepares an asynchronous unzip of the tar file.
     *
     * @param archive  The file to decompress.
     * @param outdir   destination
     * @param listener notified when unzipping ends
     */
    public static void unzipAsync(File archive, File outdir, UnzipListener listener) {
        new UnzipTask(archive, outdir, listener).execute(new String[0]);
        SigmobLog.d(StringDecoder.decode("") + archive + StringDecoder.decode("") + outdir + StringDecoder.decode("") + listener + StringDecoder.decode(""));
    }


    public static byte[] gzipString(String source) throws IOException {
        byte[] zipData = null;
        if (source != null && source.length() != 0) {
            zipData = gzipBytes(source.getBytes(StringDecoder.decode("")));
        }
        return zipData;
    }

    public static byte[] gzipBytes(byte[] data) throws IOException {
        byte[] zipData = null;
        if (data != null && data.length != 0) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(data);
            gzip.close();
            zipData = bos.toByteArray();
        }

        return zipData;
    }

    public static String gunzipString(String unzip) throws IOException {
        String source = unzip;
        if (unzip != null && unzip.length() != 0) {
            byte[] data = unzip.getBytes(StringDecoder.decode(""));
            data = gunzipBytes(data);
            source = new String(data);
        }

        return source;
    }

    public static byte[] gunzipBytes(byte[] unzipData) throws IOException {
        byte[] zipData = unzipData;
        if (unzipData != null && unzipData.length != 0) {
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(unzipData);
            GZIPInputStream gunzip = new GZIPInputStream(byteInputStream);
            byte[] buffer = new byte[256];

            int n;
            while ((n = gunzip.read(buffer)) >= 0) {
                byteOutputStream.write(buffer, 0, n);
            }
            gunzip.close();
            byteInputStream.close();

            zipData = byteOutputStream.toByteArray();
        }

        return zipData;
    }

    public static class UnzipTask extends AsyncTask {
        private final File outputDir;
        private final File inputFile;
        private final UnzipListener listener;

        public UnzipTask(File inputFile, File outputDir, UnzipListener listener) {
            this.outputDir = outputDir;
            this.inputFile = inputFile;
            this.listener = listener;
        }

        public Boolean doInBackground(String... params) {
            try {
                unzip(this.inputFile, this.outputDir);
                return Boolean.TRUE;
            } catch (Throwable e) {
                SigmobLog.e(e.getMessage());
                return Boolean.FALSE;
            }
        }

        public void notifyResult(Boolean success) {
            if (this.listener != null) {
                this.listener.onUnzipFinished(success.booleanValue());
            }

        }

        @Override
        public void onPostExecute(Object result) {
            this.notifyResult((Boolean) result);
        }

        @Override
        public Object doInBackground(Object[] params) {
            return this.doInBackground(Arrays.copyOf(params, params.length, String[].class));
        }
    }

    /**
     * 解压文件监听器
     */
    public interface UnzipListener {
        void onUnzipFinished(boolean success);
    }
}
