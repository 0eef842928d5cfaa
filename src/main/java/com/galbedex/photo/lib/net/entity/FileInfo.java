/*
 * Mutable holder for one file transfer: progress and total length, raw bytes or a local File,
 * remote path and name, plus a state code and a message. The accessors only read and write fields
 * and check nothing, and the unannotated fields are package-private, so classes in the same
 * package can also change them directly.
 */
package com.galbedex.photo.lib.net.entity;

import java.io.File;

public class FileInfo {
    /**
     * 上传/下载进度
     */
    long currentLong;
    /**
     * 文件长度
     */
    long fileLong;
    /**
     * Content held in memory, set or read independently of the file field below.
     */
    private byte[] data;
    /**
     * 加载用的File
     */
    File file;
    /**
     * Remote location of the file, kept beside the local File.
     */
    private String netPath;
    private String fileName;
    /**
     * 状态
     */
    int state;
    /**
     * 提示信息
     */
    String message;

    public long getCurrentLong() {
        return currentLong;
    }

    public void setCurrentLong(long currentLong) {
        this.currentLong = currentLong;
    }

    public long getFileLong() {
        return fileLong;
    }

    public void setFileLong(long fileLong) {
        this.fileLong = fileLong;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
