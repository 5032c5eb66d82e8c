package com.zenvira.family.util;

/**
 * The same Json helper as GsonUtil, under the name that some callers use.
 */
public class GsonHelper extends GsonUtil {
}
