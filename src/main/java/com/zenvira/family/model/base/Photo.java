/*
 * Contract for a photo reachable both by a URL and by a local path.
 */
package com.zenvira.family.model.base;

public interface Photo {
	String getUrl();
	String getLocalPath();
}
