package com.zenvira.family.util.net.volley;

import com.android.volley.VolleyError;

/**
 * A request error, given to the listeners that take one.
 */
public class HttpStatusError extends VolleyError {
}
