/*
 * Extracts a zip stream into a folder and packs a list of files into a flat zip. unzip creates
 * folders for directory entries, writes each file entry under the target, and stops silently at
 * the first exception. zip writes each file as one top-level entry in 2048-byte chunks and prints
 * the stack trace on failure. On error, both close any open streams through closeQuietly.
 */
package com.solvonix.nzb360.helpers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import unnamed.Strings;

public class ZipHelper {
	private static final int BUFFER = 2048;

	/**
	 * Accepts null and swallows close failures, so cleanup inside a catch block cannot throw.
	 */
	private static void closeQuietly(Closeable c) {
		if (c == null) return;
		try {
			c.close();
		} catch (IOException ignored) {
		}
	}

	  /**
	   * path and dir are joined with a separator. A failed mkdirs is ignored.
	   */
	  private static void dirChecker(String path, String dir) {
	        File f = new File(path, dir);

	        if(!f.isDirectory()) {
	            f.mkdirs();
	        }
	    }

	    public static void unzip(InputStream zipInput, String targetLocation) {
	        // An empty child names the target folder itself, so that folder is created before any
	        // entry is read.
	        dirChecker(targetLocation,"");
	        ZipInputStream zipStream = null;
	        FileOutputStream outStr = null;
	        try {
	        	zipStream = new ZipInputStream(zipInput);
	            ZipEntry ze = null;
	            while ((ze = zipStream.getNextEntry()) != null) {
	                String unzipFile = ze.getName();

	                if (ze.isDirectory()) {
	                    dirChecker(targetLocation,ze.getName());
	                }
	                else
	                {
	                	// File entries need their parent folders to exist already, normally from
	                	// earlier directory entries. If a parent is missing, opening the stream
	                	// throws and the catch ends the whole extraction.
	                	File outFile = new File(targetLocation +"/"+ ze.getName());
	                	// skip entries that would be written outside the target folder
	                	if (!outFile.getCanonicalPath().startsWith(new File(targetLocation).getCanonicalPath() + File.separator)) {
	                		zipStream.closeEntry();
	                		continue;
	                	}
	                	outStr = new FileOutputStream(outFile);
	                	// Copies one byte per read call until read reports the end of the entry
	                	// with -1.
	                	int c = zipStream.read();
		                while (c != -1) {
		                	outStr.write(c);
		                	c = zipStream.read();
		                }
		                zipStream.closeEntry();
		                outStr.close();
	                }

	            }
	            zipStream.close();
	        } catch (Exception e) {
	           closeQuietly(outStr);
	           closeQuietly(zipStream);
	           return;
	        }
	    }
	public static void zip(List<File> f, String out) {
		BufferedInputStream origin = null;
		FileOutputStream dest = null;
		ZipOutputStream out1 = null;
		try
		  {
		  dest = new FileOutputStream(out);
		  out1 = new ZipOutputStream(new BufferedOutputStream(dest));
		  byte data[] = new byte[BUFFER];

		  for(int i=0; i < f.size(); i++) {
		    Objects.toString(f.get(i));
		    FileInputStream fi = new FileInputStream(f.get(i));
		    origin = new BufferedInputStream(fi, BUFFER);

		                    // getName already contains no separators, so lastIndexOf gives -1 and
		                    // the whole name is kept: "/data/a.txt" becomes the entry "a.txt". Two
		                    // files with the same name make putNextEntry throw, which sends
		                    // control to the catch.
		                    ZipEntry entry = new ZipEntry(f.get(i).getName().substring(f.get(i).getName().lastIndexOf("/") + 1));  
		    out1.putNextEntry(entry);
		    int count;

		    while ((count = origin.read(data, 0, BUFFER)) != -1) {
		       out1.write(data, 0, count);
		    }
		    origin.close();
		  }
		    // Closing the zip stream also closes the buffered and file streams beneath it.
		    out1.close();
		 } catch(Exception e) {
		    closeQuietly(origin);
		    closeQuietly(out1);
		    closeQuietly(dest);
		    e.printStackTrace();
		 }
	}
}
