/*
 * Keeps a key-value store in two places: the app's private SharedPreferences, and an XML-backed
 * MySharedPreferences in a directory on external storage. The constructor opens both, compares
 * stamps stored under "t" (or "t2" when preferExternal is set) and copies one side over the other.
 * putString and remove stage each change in both editors. commit writes the staged changes, stamps
 * "t" and re-reads both stores. getString reads the internal store first and falls back to the
 * external one.
 */
package com.ta.utdid2.core.persistent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.ta.utdid2.android.utils.StringUtils;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public class PersistentConfiguration {
	private String prefsName = "";
	private String externalDirName = "";
	private boolean cacheEnabled = false;
	/**
	 * Taken from the storage state at construction. externalWritable alone decides whether
	 * prepareEditors creates an external editor.
	 */
	private boolean externalReadable = false;
	private boolean externalWritable = false;

	private SharedPreferences internalPrefs = null;
	private MySharedPreferences externalPrefs = null;
	/**
	 * Created lazily by prepareEditors and kept across commits, so staged changes pile up until
	 * commit.
	 */
	private SharedPreferences.Editor internalEditor = null;
	private MySharedPreferences.MyEditor externalEditor = null;
	private Context context = null;
	/**
	 * Set by openExternalXmlFile; commit re-reads externalPrefs from it.
	 */
	private TransactionXMLFile externalXmlFile = null;
	/**
	 * When true, commit writes no "t" stamp and the constructor syncs by the "t2" stamps instead.
	 */
	private boolean preferExternal = false;

	public PersistentConfiguration(Context context, String externalDir, String fileName,
			boolean cacheEnable, boolean preferExternal) {
		long tInternal = 0L;
		long tExternal = 0L;
		String state = null;

		this.cacheEnabled = cacheEnable;
		this.preferExternal = preferExternal;
		this.prefsName = fileName;
		this.externalDirName = externalDir;
		this.context = context;
		// With a null context there is no internal store, and tInternal stays 0.
		if (context != null) {
			this.internalPrefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
			tInternal = this.internalPrefs.getLong("t", 0L);
		}

		try {
			// Reading the storage state may throw; a null or empty state is then treated like
			// unmounted.
			state = Environment.getExternalStorageState();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if( StringUtils.isEmpty(state)){
			this.externalReadable = false;
			this.externalWritable = false;
		}else if (state.equals(Environment.MEDIA_MOUNTED)) {
			this.externalReadable = true;
			this.externalWritable = true;
		} else if (state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
			this.externalReadable = true;
			this.externalWritable = false;
		} else {
			this.externalReadable = false;
			this.externalWritable = false;
		}

		// The external store is opened only when storage is at least readable, a context exists
		// and a directory name is given. Otherwise externalPrefs stays null and all syncing is
		// skipped.
		if(( this.externalReadable || this.externalWritable) && context != null && !StringUtils.isEmpty(externalDir)) {
			if ((this.externalXmlFile = this.openExternalXmlFile(externalDir)) != null) {
				try {
					this.externalPrefs = this.externalXmlFile.getMySharedPreferences(fileName, 0);
					tExternal = this.externalPrefs.getLong("t", 0L);
					// In default mode, the side with the larger "t" stamp is copied over the
					// other. For example, internal t=2000 and external t=1500 copies internal
					// outward. Equal stamps, including both 0, also copy internal to external.
					if (!preferExternal) {
						if (tInternal > tExternal) {
							copyInternalToExternal(internalPrefs, externalPrefs);
							// Re-fetched after copying, so the field reflects the store as
							// written; the same holds for internalPrefs below.
							this.externalPrefs = this.externalXmlFile.getMySharedPreferences(fileName, 0);
						} else if (tInternal < tExternal) {
							this.copyExternalToInternal(externalPrefs, internalPrefs);
							this.internalPrefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
						} else if (tInternal == tExternal) {
							copyInternalToExternal(internalPrefs, externalPrefs);
							this.externalPrefs = this.externalXmlFile.getMySharedPreferences(fileName, 0);
						}
					} else {
						// Compare the "t2" stamps and copy towards the side that is older or unset
						tInternal = this.internalPrefs.getLong("t2", 0L);
						// preferExternal mode reuses tInternal and tExternal for the "t2" values,
						// which the stamping step below then tests. Internal t2=100 with external
						// t2=200 copies internal to external. Internal 0 with external 200 copies
						// external in.
						tExternal = this.externalPrefs.getLong("t2", 0L);
						if (tInternal < tExternal && tInternal > 0L) {
							this.copyInternalToExternal(internalPrefs, externalPrefs);
							this.externalPrefs = this.externalXmlFile.getMySharedPreferences(fileName, 0);
						} else if (tInternal > tExternal && tExternal > 0L) {
							this.copyExternalToInternal(externalPrefs, internalPrefs);
							this.internalPrefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
						} else if (tInternal == 0L && tExternal > 0L) {
							this.copyExternalToInternal(externalPrefs, internalPrefs);
							this.internalPrefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
						} else if (tExternal == 0L && tInternal > 0L) {
							this.copyInternalToExternal(internalPrefs, externalPrefs);
							this.externalPrefs = this.externalXmlFile.getMySharedPreferences(fileName, 0);
						} else if (tInternal == tExternal) {
							this.copyInternalToExternal(internalPrefs, externalPrefs);
							this.externalPrefs = this.externalXmlFile.getMySharedPreferences(fileName, 0);
						}
					}
				} catch (Exception e) {
				}
			}
		}
		
		// && binds tighter than ||, so this runs when the stamps differ or both are 0. In default
		// mode, both stores then get the current time as "t2". In preferExternal mode this happens
		// only when both "t2" values were 0.
		if (tInternal != tExternal || tInternal == 0L && tExternal == 0L) {
			long t2 = System.currentTimeMillis();
			if (!this.preferExternal || (this.preferExternal && tInternal == 0L && tExternal == 0L)) {
				SharedPreferences.Editor ie;
				if (this.internalPrefs != null) {
					ie = this.internalPrefs.edit();
					ie.putLong("t2", t2);
					ie.commit();
				}

				try {
					if (this.externalPrefs != null) {
						MySharedPreferences.MyEditor ee = this.externalPrefs.edit();
						ee.putLong("t2", t2);
						ee.commit();
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Also stores the handle in externalXmlFile. Returns null only when the external storage root
	 * is null.
	 */
	private TransactionXMLFile openExternalXmlFile(String externalModuleDir) {
		TransactionXMLFile xmlFile = null;
		File root = ensureExternalDir(externalModuleDir);
		if (root != null) {
			this.externalXmlFile = new TransactionXMLFile(root.getAbsolutePath());
			xmlFile = this.externalXmlFile;
		}

		return xmlFile;
	}

	private File ensureExternalDir(String externalModuleDir) {
		File root = Environment.getExternalStorageDirectory();
		File theDir = null;
		if (root != null) {
			// The path is the storage root, a separator, then the directory name. A missing
			// directory is created, and the File is returned whenever the root is non-null.
			String path = String.format("%s%s%s", root.getAbsolutePath(), File.separator, externalModuleDir);
			theDir = new File(path);
			if (theDir != null && !theDir.exists()) {
				theDir.mkdirs();
			}
		}

		return theDir;
	}

	/**
	 * Replaces the destination's whole content: it clears first, then copies each String, Integer,
	 * Long, Float or Boolean value, skipping other types, and commits once. The "t" and "t2"
	 * stamps are ordinary entries, so the destination ends up carrying the source's stamps.
	 */
	private void copyInternalToExternal(SharedPreferences tSrc, MySharedPreferences tDest) {
		if (tSrc != null && tDest != null) {
			MySharedPreferences.MyEditor tEditor = tDest.edit();
			if (tEditor != null) {
				tEditor.clear();
				Iterator iter = tSrc.getAll().entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, Object> entry = (Map.Entry) iter.next();
					String key = entry.getKey();
					Object val = entry.getValue();
					if (val instanceof String) {
						tEditor.putString(key, (String) val);
					} else if (val instanceof Integer) {
						tEditor.putInt(key, ((Integer) val).intValue());
					} else if (val instanceof Long) {
						tEditor.putLong(key, ((Long) val).longValue());
					} else if (val instanceof Float) {
						tEditor.putFloat(key, ((Float) val).floatValue());
					} else if (val instanceof Boolean) {
						tEditor.putBoolean(key, ((Boolean) val).booleanValue());
					}
				}

				tEditor.commit();
			}
		}

	}

	/**
	 * Same clearing, type filter and single commit as copyInternalToExternal, in the other
	 * direction.
	 */
	private void copyExternalToInternal(MySharedPreferences tSrc, SharedPreferences tDest) {
		if (tSrc != null && tDest != null) {
			SharedPreferences.Editor tEditor = tDest.edit();
			if (tEditor != null) {
				tEditor.clear();
				Iterator iter = tSrc.getAll().entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, Object> entry = (Map.Entry) iter.next();
					String key = entry.getKey();
					Object val = entry.getValue();
					if (val instanceof String) {
						tEditor.putString(key, (String) val);
					} else if (val instanceof Integer) {
						tEditor.putInt(key, ((Integer) val).intValue());
					} else if (val instanceof Long) {
						tEditor.putLong(key, ((Long) val).longValue());
					} else if (val instanceof Float) {
						tEditor.putFloat(key, ((Float) val).floatValue());
					} else if (val instanceof Boolean) {
						tEditor.putBoolean(key, ((Boolean) val).booleanValue());
					}
				}

				tEditor.commit();
			}
		}

	}

	// Commits pending changes when the external store reports it is not available
	private boolean commitIfExternalUnavailable() {
		// Returns false when there is no external store, as well as when the store reports it is
		// unavailable.
		boolean isAvailable = false;
		if (this.externalPrefs != null) {
			isAvailable = this.externalPrefs.isAvailable();
			if (!isAvailable) {
				this.commit();
			}
		}
		return isAvailable;
	}

	private void prepareEditors() {
		// Editors are created once and reused. The external editor is created only when storage
		// was writable at construction and the external store exists.
		if (this.internalEditor == null && this.internalPrefs != null) {
			this.internalEditor = this.internalPrefs.edit();
		}

		if (this.externalWritable && this.externalEditor == null && this.externalPrefs != null) {
			this.externalEditor = this.externalPrefs.edit();
		}

		// This availability check can run a full commit before the caller's new change is staged.
		this.commitIfExternalUnavailable();
	}

	public void putString(String key, String val) {
		// Empty keys and the reserved "t" key are ignored; only commit writes "t".
		if (!StringUtils.isEmpty(key) && !key.equals("t")) {
			this.prepareEditors();
			if (this.internalEditor != null) {
				// The change is staged in each store whose editor exists, and nothing is written
				// until commit.
				this.internalEditor.putString(key, val);
			}

			if (this.externalEditor != null) {
				this.externalEditor.putString(key, val);
			}

		}
	}

	public void remove(String key) {
		// Same key rules as putString.
		if (!StringUtils.isEmpty(key) && !key.equals("t")) {
			this.prepareEditors();
			if (this.internalEditor != null) {
				this.internalEditor.remove(key);
			}

			if (this.externalEditor != null) {
				this.externalEditor.remove(key);
			}

		}
	}

	public boolean commit() {
		boolean result = true;
		// A single timestamp serves as this commit's "t" stamp.
		long t = System.currentTimeMillis();
		if (this.internalEditor != null) {
			// Only the internal editor receives "t" here, and only in default mode.
			if (!this.preferExternal && this.internalPrefs != null) {
				this.internalEditor.putLong("t", t);
			}

			// A failed commit on either side makes the result false, but the remaining steps still
			// run.
			if (!this.internalEditor.commit()) {
				result = false;
			}
		}
		
		if (this.internalPrefs != null && this.context != null) {
			// Re-fetches the internal store by name after writing.
			this.internalPrefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
		}

		String state = null;
		try {
			state = Environment.getExternalStorageState();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (!StringUtils.isEmpty(state)) {
			if(state.equals(Environment.MEDIA_MOUNTED)){
				// If storage was not usable at construction but is mounted now, the external store
				// is opened here. It is filled from the preferred side, and a fresh editor is kept
				// for later changes.
				if (this.externalPrefs == null) {
					TransactionXMLFile bXmlFile = this.openExternalXmlFile(this.externalDirName);
					if (bXmlFile != null) {
						this.externalPrefs = bXmlFile.getMySharedPreferences(this.prefsName, 0);
						if (!this.preferExternal) {
							this.copyInternalToExternal(this.internalPrefs, this.externalPrefs);
						} else {
							this.copyExternalToInternal(this.externalPrefs, this.internalPrefs);
						}
						this.externalEditor = this.externalPrefs.edit();
					}
				} else if (this.externalEditor != null && !this.externalEditor.commit()) {
					result = false;
				}
			}
			
			// Refreshes externalPrefs from the file when storage is mounted, or mounted read-only
			// with an external store already open. Failures are ignored.
			if ( state.equals(Environment.MEDIA_MOUNTED) || ( state.equals(Environment.MEDIA_MOUNTED_READ_ONLY) && (this.externalPrefs != null ))){
				try {
					if (this.externalXmlFile != null){
						this.externalPrefs = this.externalXmlFile.getMySharedPreferences(this.prefsName, 0);
					}
				} catch (Exception e) {
				}
			}
		}

		return result;
	}

	public String getString(String key) {
		// An empty string counts as missing. Internal is tried first, and only an empty or absent
		// internal value falls back to external, with "" as the default.
		String result = "";
		// This availability check may commit staged edits before the read.
		this.commitIfExternalUnavailable();
		if (this.internalPrefs != null) {
			result = this.internalPrefs.getString(key, "");
			if (!StringUtils.isEmpty(result)) {
				return result;
			}
		}
		if (this.externalPrefs != null) {
			result = this.externalPrefs.getString(key, "");
		} else {
			result = "";
		}
		return result;
	}
}
