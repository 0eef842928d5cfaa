package com.galbedex.photo.lib.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** File helpers: unzipping an archive into a folder and copying a stream to a file. */
public class FileUtil {

    /** Unzips zipFile into folderPath (created when missing); existing files are replaced. */
    public static void upZipFile(File zipFile, String folderPath) throws IOException {
        try (InputStream in = new FileInputStream(zipFile)) {
            upZipFile(in, folderPath);
        }
    }

    /**
     * Unzips the archive read from zipStream into folderPath and closes the stream. An entry whose
     * path would land outside folderPath fails the whole unzip.
     */
    public static void upZipFile(InputStream zipStream, String folderPath) throws IOException {
        File folder = new File(folderPath);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folderPath);
        }
        String root = folder.getCanonicalPath() + File.separator;
        try (ZipInputStream zis = new ZipInputStream(zipStream)) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(folder, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    File parent = out.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (OutputStream os = new FileOutputStream(out)) {
                        write(zis, os);
                    }
                }
                zis.closeEntry();
            }
        }
    }

    /** Copies the stream into the file at destPath (its folder is created) and closes the stream. */
    public static void copyFile(InputStream in, String destPath) throws IOException {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream is = in; OutputStream os = new FileOutputStream(dest)) {
            write(is, os);
        }
    }

    private static void write(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }
}
