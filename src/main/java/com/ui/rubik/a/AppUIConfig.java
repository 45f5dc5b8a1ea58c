/*
 * Static UI settings read from the AppUIContexts instance when this class loads, so that instance
 * must already exist.
 */
package com.ui.rubik.a;

import java.io.File;

public final class AppUIConfig {

	public static final String packageName = AppUIContexts.getInstance()
			.getPackageName();

	public static final String packageDirPath = File.separator + packageName;

	public static boolean debug = false;

}
