/*
 * Plain FileProvider subclass with no overrides, behaving exactly like its parent.
 */
package com.zenvira.family.ui.main;

import android.support.v4.content.FileProvider;

public class myFileProvider extends FileProvider {

}
