/*
 * Prepares the recipe database from a bundled archive. It copies hindiricerecipe.zip from assets
 * into the app's database directory, opens it with zip4j, and extracts it beside the copy using
 * the password from Constant.getData. The return value reports whether extraction ran.
 */
package com.evlenix.hindiricerecipes;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class DatabaseManager {
	boolean isCopied=false;
	Context context;

	public DatabaseManager(Context aContext) {
		context = aContext;
	}

	public boolean copyDataBase() throws IOException {
		// Streams the asset in chunks of up to 1 KB. The copy is written in full and both streams
		// are closed before the zip is opened.
		InputStream externalDbStream = context.getAssets().open("hindiricerecipe.zip");
		OutputStream localDbStream = new FileOutputStream(context.getDatabasePath("hindiricerecipe.zip"));
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = externalDbStream.read(buffer)) > 0) {
			localDbStream.write(buffer, 0, bytesRead);
		}
		localDbStream.flush();
		localDbStream.close();
		externalDbStream.close();

		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(context.getDatabasePath("hindiricerecipe.zip"));
		} catch (ZipException e) {
			isCopied=false;
			e.printStackTrace();
		}
		try {
			// Extraction happens only for an encrypted archive. An unencrypted archive, or a
			// ZipException during extraction, leaves isCopied false.
			if (zipFile.isEncrypted()) {
				zipFile.setPassword(Constant.getData(context));
				// The parent of the copied zip is the database directory, so the extracted files
				// land where the app looks for databases.
				zipFile.extractAll(context.getDatabasePath("hindiricerecipe.zip").getParent());
				isCopied = true;

			}
		} catch (ZipException e) {
			e.printStackTrace();
		}

		return isCopied;
	}
}
