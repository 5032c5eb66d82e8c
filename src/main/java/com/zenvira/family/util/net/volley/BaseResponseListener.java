package com.zenvira.family.util.net.volley;

/**
 * The status-dispatching response handler under the name that some screens use.
 */
public abstract class BaseResponseListener extends StatusResponseHandler {
}
