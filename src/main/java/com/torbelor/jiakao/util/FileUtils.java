package com.torbelor.jiakao.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reading, writing, copying and deleting files.
 */
public class FileUtils {
	private static final FileUtils INSTANCE = new FileUtils();

	public static FileUtils getInstance() {
		return INSTANCE;
	}

	/** The file's text as UTF-8; "" where there is no such file. */
	public String readFileToString(String path) throws IOException {
		File file = new File(path);
		if (!file.isFile()) {
			return "";
		}
		try (InputStream in = new FileInputStream(file)) {
			return readStreamToString(in);
		}
	}

	/** What is left of the stream, as UTF-8 text. */
	public String readStreamToString(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copyStream(in, out);
		return out.toString("UTF-8");
	}

	/** Copies what is left of in to out. */
	public void copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
	}

	/** Writes the text as UTF-8, making the folders it needs. */
	public void writeStringToFile(String path, String text) throws IOException {
		File file = new File(path);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try (OutputStream out = new FileOutputStream(file)) {
			out.write(text.getBytes("UTF-8"));
		}
	}

	/** Copies src to dest; says whether it worked. */
	public boolean copyFile(File src, File dest) {
		if (dest.getParentFile() != null) {
			dest.getParentFile().mkdirs();
		}
		try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
			copyStream(in, out);
			return true;
		} catch (IOException e) {
			Log.w("FileUtils", e);
			return false;
		}
	}

	/** Deletes a file, or a folder with all it holds. */
	public void deleteFile(String path) {
		delete(new File(path));
	}

	private void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	/** The bytes of a file, or of all files in a folder. */
	public long sizeOf(File file) {
		File[] children = file.listFiles();
		if (children == null) {
			return file.length();
		}
		long size = 0;
		for (File child : children) {
			size += sizeOf(child);
		}
		return size;
	}
}
