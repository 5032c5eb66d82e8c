package com.zenvira.family.util.net.volley;

/**
 * The status-dispatching response handler under the name that the account screens use.
 */
public abstract class VolleyResponseListener extends StatusResponseHandler {
}
