package com.zenvira.family.util.net.volley;

/**
 * The status-dispatching response handler under the name that the Q&A screens use.
 */
public abstract class VolleyCallback extends StatusResponseHandler {
}
